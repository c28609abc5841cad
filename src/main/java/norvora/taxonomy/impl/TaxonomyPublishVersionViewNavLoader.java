/*
 * Sets the visibility and enablement of the navigation items on the published taxonomy version
 * view page. The constructor injects the DAO through Guice, and loadNavState then reads in-edit
 * term data with NORMAL record status to decide whether the TermsInEdit item is enabled. That item
 * is always made visible; every other supplied item is made visible and enabled.
 */
package norvora.taxonomy.impl;

import com.google.inject.Inject;

import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.cpm.sl.entity.struct.TaxonomyInEditDataDtls;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.resources.StringUtil;
import norvora.util.tab.impl.DynamicNavStateLoader;
import norvora.util.tab.impl.NavigationState;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Provides dynamic navigation for the Taxonomy Publish version View page.
 */

public class TaxonomyPublishVersionViewNavLoader
  implements
    DynamicNavStateLoader {

  @Inject
  protected TaxonomyInEditDataDAO taxonomyInEditDataDAO;

  /**
   * Constructor
   */
  public TaxonomyPublishVersionViewNavLoader() {
    // Fills taxonomyInEditDataDAO before loadNavState can be called, since that method reads the
    // field.
    GuiceWrapper.getInjector().injectMembers(this);
  }

  /**
   * @see norvora.util.tab.impl.DynamicNavStateLoader#loadNavState(norvora.util.tab.impl.NavigationState,
   *      java.util.Map, java.lang.String[])
   */
  public NavigationState loadNavState(NavigationState navigationState,
    Map<String, String> pageParameters, String[] navigationItems) {

    // The passed state is changed in place and the same object is returned.
    NavigationState returnState = navigationState;
    boolean termsInEditExists = false;
    List<String> navigationItemList = new ArrayList<String>();

    if (navigationItems != null) {
      for (String pageID : navigationItems) {
        navigationItemList.add(pageID);
      }
    }

    try {
      // It lists terms which is in-edit state, belongs to updated life cycles
      // but not in any taxonomy version nor in-active
      List<TaxonomyInEditDataDtls> taxonomyInEditDataDtlsList = taxonomyInEditDataDAO
        .readInEditTaxonomyTerms(RECORDSTATUSEntry.NORMAL);

      for (TaxonomyInEditDataDtls taxonomyInEditDataDtls : taxonomyInEditDataDtlsList) {
        // A row counts only when it has no version (taxonomyVersionID 0) and no review type; a row
        // with version 5, or one with a review type set, is passed over.
        if (0 == taxonomyInEditDataDtls.taxonomyVersionID
          && StringUtil.isNullOrEmpty(taxonomyInEditDataDtls.reviewType)) {
          termsInEditExists = true;
          break;
        }
      }

    } catch (AppException e) {
    } catch (InformationalException e) {
    }

    if (termsInEditExists) {
      returnState.setVisible(true, new String[] {
        "TermsInEdit"
      });
      returnState.setEnabled(true, new String[] {
        "TermsInEdit"
      });

      navigationItemList.remove("TermsInEdit");

    } else {
      returnState.setVisible(true, new String[] {
        "TermsInEdit"
      });
      returnState.setEnabled(false, new String[] {
        "TermsInEdit"
      });

      // Removing the item keeps the loop below from enabling it again after it was disabled here.
      navigationItemList.remove("TermsInEdit");
    }

    for (String navigationItem : navigationItemList) {

      returnState.setVisible(true, new String[] {
        navigationItem
      });
      returnState.setEnabled(true, new String[] {
        navigationItem
      });
    }

    return returnState;
  }
}
