package screening;

public interface ScreeningTopFragmentInjector {
    void inject(ScreeningTopFragment screeningTopFragment);
}
