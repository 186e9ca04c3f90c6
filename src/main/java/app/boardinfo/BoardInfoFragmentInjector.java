/*
 * Lets a Hilt component inject dependencies into a BoardInfoFragment.
 */
package app.boardinfo;

public interface BoardInfoFragmentInjector {
    void inject(BoardInfoFragment fragment);
}
