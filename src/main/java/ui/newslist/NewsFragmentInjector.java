package ui.newslist;

public interface NewsFragmentInjector {
    void inject(NewsFragment fragment);
}
