package app.telvolix;

public final class TelvolixSearchViewModelKey implements ef.a_2 {
    public static String getKey() {
        return yd.b_2.c(TelvolixSearchViewModelName.getClassName());
    }
}
