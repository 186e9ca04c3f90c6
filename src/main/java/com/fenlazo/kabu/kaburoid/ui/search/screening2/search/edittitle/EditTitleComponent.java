/*
 * One-method interface that hands an EditScreeningTitleDialog to its implementer.
 */
package com.fenlazo.kabu.kaburoid.ui.search.screening2.search.edittitle;

public interface EditTitleComponent {
    void injectEditScreeningTitleDialog(EditScreeningTitleDialog editScreeningTitleDialog);
}
