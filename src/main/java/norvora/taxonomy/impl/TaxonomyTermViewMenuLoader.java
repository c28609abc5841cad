/*
 * Sets the action items on a taxonomy term's view page. It reads the taxonomyTermID page
 * parameter, loads that term and asks for its in-edit version. Edit, NewUseReference,
 * NewRelatedConcept and NewRelatedTerm stay visible either way; they are disabled when an in-edit
 * version exists and enabled when it does not.
 */
package norvora.taxonomy.impl;

import com.google.inject.Inject;

import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.tab.impl.DynamicMenuStateLoader;
import norvora.util.tab.impl.MenuState;

import java.util.Map;

/**
 * Taxonomy term dynamic menu item loader.
 *
 */
public class TaxonomyTermViewMenuLoader implements DynamicMenuStateLoader{

  @Inject
  TaxonomyTermDAO taxonomyTermDAO;

  /**
   * Injects the term DAO through the shared injector, since loadMenuState needs it.
   */
  public TaxonomyTermViewMenuLoader() {

    GuiceWrapper.getInjector().injectMembers(this);

  }

  /**
   * {@inheritDoc}
   */
  @Override
  public MenuState loadMenuState(MenuState menuState,
    Map<String, String> pageParameters, String[] idsToUpdate) {

    MenuState returnState = menuState;
    TaxonomyInEditData inEditVersionTerm = null;
    // The parameter must be present and numeric; otherwise Long.valueOf throws
    // NumberFormatException before any menu state is set.
    String taxonomyTermId = pageParameters.get("taxonomyTermID");

    TaxonomyTerm taxonomyTerm = taxonomyTermDAO.get(Long.valueOf(taxonomyTermId));
    // Both exception types are ignored, so a failed lookup leaves the in-edit version null and the
    // items end up enabled.
    try {

      inEditVersionTerm = taxonomyTerm.getInEditVersion();

    } catch (final AppException e) {
      // No action
    } catch (final InformationalException e) {
      // No action
    }

    // The incoming menuState is changed in place and returned as is.
    if (null != inEditVersionTerm) {
      returnState.setVisible(true, "Edit");
      returnState.setEnabled(false, "Edit");
      returnState.setVisible(true, "NewUseReference");
      returnState.setEnabled(false, "NewUseReference");
      returnState.setVisible(true, "NewRelatedConcept");
      returnState.setEnabled(false, "NewRelatedConcept");
      returnState.setVisible(true, "NewRelatedTerm");
      returnState.setEnabled(false, "NewRelatedTerm");
    } else {

      returnState.setVisible(true, "Edit");
      returnState.setEnabled(true, "Edit");
      returnState.setVisible(true, "NewUseReference");
      returnState.setEnabled(true, "NewUseReference");
      returnState.setVisible(true, "NewRelatedConcept");
      returnState.setEnabled(true, "NewRelatedConcept");
      returnState.setVisible(true, "NewRelatedTerm");
      returnState.setEnabled(true, "NewRelatedTerm");
    }
    return returnState;
  }

}
