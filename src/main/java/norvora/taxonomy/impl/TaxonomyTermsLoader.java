package norvora.taxonomy.impl;

import com.google.inject.Inject;

import norvora.codetable.impl.LOCALEEntry;
import norvora.cpm.sl.entity.struct.TaxonomyInEditDataKey;
import norvora.cpm.sl.fact.BrowseTaxonomyFactory;
import norvora.cpm.sl.intf.BrowseTaxonomy;
import norvora.cpm.sl.struct.BrowseTaxonomyTermDetails;
import norvora.cpm.sl.struct.BrowseTaxonomyTermDetailsList;
import norvora.cpm.sl.struct.ParentTermDetails;
import norvora.taxonomy.util.impl.TextTranslation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.orgtree.impl.OrgTreeItem;
import norvora.util.orgtree.impl.OrgTreeJsonItem;
import norvora.util.orgtree.impl.OrgTreeLoader;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.transaction.TransactionInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The TaxonomyTermsLoader extends the OrgTreeLoader class and loads the
 * child terms for the given parent term/node on the lazy load event of the
 * Dynamic Tree.
 */

public class TaxonomyTermsLoader extends OrgTreeLoader {

  /**
   * Injected converter for taxonomy in-edit data.
   */
  @Inject
  protected TaxonomyInEditDataConverter taxonomyInEditDataConverter;

  @Inject
  TaxonomyInEditDataDAO taxonomyInEditDataDAO;

  @Inject
  TaxonomyTermDAO taxonomyTermDAO;
  
  @Inject
  TaxonomyVersionDAO taxonomyVersionDAO;
  
  /**
   * Creates the loader and injects its dependencies.
   */
  public TaxonomyTermsLoader() {

    // The no-argument constructor is not called by Guice, so fields are injected here; the DAO
    // fields are null until this line runs.
    GuiceWrapper.getInjector().injectMembers(this);
  }

  /**
   * {@inheritDoc}
   */
  protected void construct() throws AppException {
    // setting up possible types that are nested beneath this tree.
    Map<String, String> typesToLoaders = new HashMap<String, String>();
    typesToLoaders.put("childTaxonomyTerms",
        "norvora.taxonomy.impl.TaxonomyTermsLoader");

    // get the parameters
    Map<String, String> parameters =
      parseParameters(getInitialParams());

    // -1 stays only if neither branch assigns; both branches overwrite it or throw
    // NumberFormatException on a non-numeric value.
    long taxonomyVersionID = -1;
    boolean isInEditVersion = false;

    // With parameters present, "taxonomyVersionID" must be among them, otherwise
    // Long.valueOf(null) throws.
    if (parameters != null && parameters.size() != 0) {
      taxonomyVersionID =
        Long.valueOf(parameters.get("taxonomyVersionID")).longValue();
    } else {
      // A tree id of "publishedTaxonomyStructure42" gives version 42; any other prefix length
      // breaks the parse.
      taxonomyVersionID =
        Long.valueOf(getTreeId().substring("publishedTaxonomyStructure".length() //$NON-NLS-1$
        )).longValue();

    }
    TaxonomyVersion taxonomyVersion = taxonomyVersionDAO.get(taxonomyVersionID);
    
    // If the derived status cannot be read, the version is treated as not in edit and terms are
    // read from the published term table.
    try{
      if (TAXONOMY_VERSION_STATUSEntry.IN_EDIT.equals(taxonomyVersion.getDerivedStatus())) {
        isInEditVersion = true;
      }
    }catch(InformationalException ie){
      //OK to be here, no following this rabbit any further down
    }
    
    // get the requested term
    String taxonomyTermID = getParentId();

    OrgTreeItem childTermsNode = null;
    String termName = "";

    // In-edit versions key nodes by in-edit data id, published ones by term id, so the parent id
    // must match the version kind.
    if (isInEditVersion) {
      TaxonomyInEditDataKey taxonomyInEditDataKey = new TaxonomyInEditDataKey();
      taxonomyInEditDataKey.taxonomyInEditDataID = Long.valueOf(taxonomyTermID);
      try{
        final TaxonomyInEditData taxonomyInEditData =
          taxonomyInEditDataDAO.get(taxonomyInEditDataKey.taxonomyInEditDataID);
        
        // A failed lookup leaves the root label as the empty string rather than aborting the load.
        termName = taxonomyInEditData.getTermName();
      }catch(InformationalException ie){
        //OK to be here, no following this rabbit any further down
      }
    } else {
      final TaxonomyTerm taxonomyterm =
        taxonomyTermDAO.get(Long.valueOf(taxonomyTermID));
        
      termName = taxonomyterm.getName(getLocale());     
    }
    
    // The root item is the parent node being expanded; each child found below is attached to it.
    childTermsNode = createRootItem(String.valueOf(taxonomyTermID),
        termName, "taxonomyTerm");

    childTermsNode.addParam("taxonomyTermID", taxonomyTermID);
    childTermsNode.addParam("nodeId", taxonomyTermID); //$NON-NLS-1$

    BrowseTaxonomy browseTaxonomyObj = BrowseTaxonomyFactory.newInstance();

    ParentTermDetails parentTermDetails = new ParentTermDetails();
    parentTermDetails.taxonomyTermID = Long.valueOf(taxonomyTermID);
    parentTermDetails.isInEditVersion = isInEditVersion;

    BrowseTaxonomyTermDetailsList browseTaxonomyTermDetailsList = null;

    // A failed child listing is printed and leaves the list null, so the node is built with no
    // children.
    try {
      browseTaxonomyTermDetailsList =
        browseTaxonomyObj.listChildTermsByParentTerm(parentTermDetails);
    }catch(InformationalException e){
      e.printStackTrace();
    }

    if (browseTaxonomyTermDetailsList != null) {

      for (BrowseTaxonomyTermDetails browseTaxonomyTermDetails : browseTaxonomyTermDetailsList.details.items()) {

        OrgTreeItem orgUnitItem = new OrgTreeJsonItem(String.valueOf(
            browseTaxonomyTermDetails.dtls.taxonomyTermID),
            browseTaxonomyTermDetails.name, "taxonomyTerm");
        orgUnitItem.addParam("taxonomyTermID", String.valueOf(
            browseTaxonomyTermDetails.dtls.taxonomyTermID));
        orgUnitItem.addParam("nodeId", String.valueOf(
            browseTaxonomyTermDetails.dtls.taxonomyTermID));

        // Children carry the version id so their own lazy load takes the parameter branch instead
        // of parsing the tree id.
        orgUnitItem.addParam("taxonomyVersionID", String.valueOf(
            taxonomyVersionID));

        // Each child points back at this class, so expanding it repeats this load one level down.
        orgUnitItem.setLazyLoad(typesToLoaders.get("childTaxonomyTerms"));
        orgUnitItem.inheritParams(orgUnitItem);
        childTermsNode.addChild(orgUnitItem);
      }

    }
  }

  /**
   * Returns French if the program locale is French, otherwise English.
   *
   * @see LOCALEEntry
   */
  protected LOCALEEntry getLocale() {

    // Any locale other than French falls back to English, including unknown program locales.
    final LOCALEEntry locale = LOCALEEntry.get(TransactionInfo.getProgramLocale());

    if (LOCALEEntry.FRENCH.equals(locale)) {

      return LOCALEEntry.FRENCH;
    } else {
      return LOCALEEntry.ENGLISH;
    }
  }

  /**
   * Returns the appropriate text from a list of multilingual names or
   * definitions for a given user locale.
   *
   * @param textTranslations
   *          List of multilingual names or definitions.
   * @return textTranslationInCurrentLocale Text for the given user locale.
   */
  protected String getTextTranslationForCurrentLocale(
    final List<TextTranslation> textTranslations) {

    // Returns the empty string when no entry matches; with several matches the last non-null text
    // wins.
    String textTranslationInCurrentLocale = "";

    for (TextTranslation textTranslation : textTranslations) {
      if (getLocale().getCode().equals(textTranslation.getLocale())
          && null != textTranslation.getText()) {

        textTranslationInCurrentLocale = textTranslation.getText();
      }
    }

    return textTranslationInCurrentLocale;
  }

  /**
   * Parses "key=value" pairs separated by '&' into a map.
   */
  protected Map<String, String> parseParameters(String initialParameterString){
    final Map<String, String> parameters =
        new HashMap<String, String>();
    // "a=1&b=2" gives {a=1, b=2}; pairs without exactly one '=' such as "a" or "a=b=c" are
    // dropped, and duplicate keys keep the last value.
    String initialParameters[] = initialParameterString.split("&");
    for(int i=0;i<initialParameters.length;i++){
      final String parameter =
        initialParameters[i];
      // This condition is true for every element produced by split, so empty segments reach the
      // "=" check and are dropped there.
      if (parameter != null || !"".equals(parameter)) {
        String keyValuePair[] = parameter.split("=");
        if(keyValuePair.length==2){
          parameters.put(keyValuePair[0],keyValuePair[1]);
        }
      }
    }

    return parameters;
  }
}
