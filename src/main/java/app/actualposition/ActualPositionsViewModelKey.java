package app.actualposition;

public final class ActualPositionsViewModelKey implements ef.a_2 {
    public static String getKey() {
        return yd.b_2.c(ActualPositionsViewModelName.getClassName());
    }
}
