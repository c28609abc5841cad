package norvora.taxonomy.impl;

import com.google.inject.Inject;

import norvora.cpm.sl.entity.struct.TaxonomyVersionKey;
import norvora.cpm.sl.fact.BrowseTaxonomyFactory;
import norvora.cpm.sl.fact.BrowseTaxonomyVersionFactory;
import norvora.cpm.sl.intf.BrowseTaxonomy;
import norvora.cpm.sl.intf.BrowseTaxonomyVersion;
import norvora.cpm.sl.struct.BrowseTaxonomyTermDetails;
import norvora.cpm.sl.struct.BrowseTaxonomyTermDetailsList;
import norvora.cpm.sl.struct.BrowseTaxonomyVersionDetails;
import norvora.cpm.sl.struct.ParentTermDetails;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.orgtree.impl.OrgTreeItem;
import norvora.util.orgtree.impl.OrgTreeJsonItem;
import norvora.util.orgtree.impl.OrgTreeLoader;
import norvora.util.persistence.GuiceWrapper;

import java.util.HashMap;
import java.util.Map;

/**
 * Builds the published taxonomy structure tree: a root item for one taxonomy version with its
 * top-level terms as children, each loading its own children lazily.
 */
public class TaxonomyLoader extends OrgTreeLoader {

  /**
   * Dao to handle Taxonomy Version entity.
   */
  @Inject
  TaxonomyVersionDAO taxonomyVersionDAO;

  /**
   * Constructor
   */
  public TaxonomyLoader() {
    // inject the dao and other dependencies
    GuiceWrapper.getInjector().injectMembers(this);
  }

  /**
   * This method loads the all the associated term details under the selected
   * taxonomy version.
   */
  protected void construct() throws AppException {

    // A non-empty parameter string takes precedence; only when it yields no valid pairs is the
    // version ID parsed from the tree ID suffix.
    Map<String, String> parameters = parseParameters(getInitialParams());
    long taxonomyVersionID = -1;

    if (parameters != null && parameters.size() != 0) {
      // Long.valueOf throws NumberFormatException if the map lacks "taxonomyVersionID" (null) or
      // holds a non-numeric value.
      taxonomyVersionID = Long.valueOf(parameters.get("taxonomyVersionID"));
    } else {
      // The tree ID is expected as "publishedTaxonomyStructure" followed by the version ID, for
      // example "publishedTaxonomyStructure42" gives 42; any other form makes the parse throw.
      taxonomyVersionID = Long.valueOf(getTreeId()
        .substring("publishedTaxonomyStructure".length()));
    }

    // Maps a child item type to the loader class named on each term node, so children are fetched
    // only when the node is expanded.
    Map<String, String> typesToLoaders = new HashMap<>();
    typesToLoaders.put("childTaxonomyTerms",
      "norvora.taxonomy.impl.TaxonomyTermsLoader");

    // creating a taxonomy Version key
    TaxonomyVersionKey taxonomyVersionKey = new TaxonomyVersionKey();
    // After the branches above this is always the parsed ID; the initial -1 is never used.
    taxonomyVersionKey.taxonomyVersionID = taxonomyVersionID;

    // read details from the TaxonomyVersion BPO SL.
    BrowseTaxonomyVersion browseTaxonomyVersionObj = BrowseTaxonomyVersionFactory.newInstance();
    // Pre-built so that, if the read raises an informational exception, the root is still created
    // from an empty details record rather than a null.
    BrowseTaxonomyVersionDetails viewTaxonomyVersionDetails = new BrowseTaxonomyVersionDetails();
    try {
      viewTaxonomyVersionDetails = browseTaxonomyVersionObj
        .readTaxonomyVersionDetails(taxonomyVersionKey);
    } catch (InformationalException e) {
      // no action required.
    }

    // creating a root Item with name as the Taxonomy Name or Version Name.
    OrgTreeItem rootTaxonomyVersionItem = createRootItem(
      "publishedTaxonomyStructure" + taxonomyVersionID,
      viewTaxonomyVersionDetails.taxonomyName, "publishedTaxonomyStructure");
    // The root is marked selected with an empty value so the tree opens on the version itself.
    rootTaxonomyVersionItem.setSelected("");

    // adds taxonomy version id as a params to the tab.
    rootTaxonomyVersionItem.addParam("taxonomyVersionID",
      String.valueOf(taxonomyVersionID));

    // read all the term details of the selected taxonomy Version
    BrowseTaxonomy browseTaxonomyObj = BrowseTaxonomyFactory.newInstance();
    // Version status decides whether in-edit or published term data is listed below.
    TaxonomyVersion taxonomyVersion = (TaxonomyVersion) taxonomyVersionDAO
      .get(taxonomyVersionID);

    ParentTermDetails parentTermDetails = new ParentTermDetails();
    // Parent term ID 0 asks for the top-level terms of the taxonomy.
    parentTermDetails.taxonomyTermID = 0;
    // Pre-built so that, if the listing raises an informational exception, the loop below sees an
    // empty list rather than a null.
    BrowseTaxonomyTermDetailsList browseTaxonomyTermDetailsList = new BrowseTaxonomyTermDetailsList();
    try {
      // set the version flag.
      if (TAXONOMY_VERSION_STATUSEntry.IN_EDIT
        .equals(taxonomyVersion.getDerivedStatus())) {
        // In-edit versions list the working copies of terms; every other status lists the
        // published data.
        parentTermDetails.isInEditVersion = true;
      } else {
        parentTermDetails.isInEditVersion = false;
      }

      browseTaxonomyTermDetailsList = browseTaxonomyObj
        .listChildTermsByParentTerm(parentTermDetails);
    } catch (InformationalException e) {
      // no action required.
    }

    for (BrowseTaxonomyTermDetails browseTaxonomyTermDetails : browseTaxonomyTermDetailsList.details) {

      // create new Tree node Item for taxonomy terms.
      OrgTreeItem taxonomyTermUnit = new OrgTreeJsonItem(
        String.valueOf(browseTaxonomyTermDetails.dtls.taxonomyTermID),
        browseTaxonomyTermDetails.name, "taxonomyTerm");
      taxonomyTermUnit.addParam("taxonomyTermID",
        String.valueOf(browseTaxonomyTermDetails.dtls.taxonomyTermID));
      taxonomyTermUnit.addParam("nodeId",
        String.valueOf(browseTaxonomyTermDetails.dtls.taxonomyTermID));
      // Each term node names the loader for its children instead of loading the whole hierarchy at
      // once.
      taxonomyTermUnit.setLazyLoad(typesToLoaders.get("childTaxonomyTerms"));

      // taxonomy version id needs to be passed on to all the children
      // of the root taxonomy version Item.
      taxonomyTermUnit.inheritParams(rootTaxonomyVersionItem);
      // Params are inherited before the child is added, so the node already carries the version ID
      // when attached.
      rootTaxonomyVersionItem.addChild(taxonomyTermUnit);
    }

  }

  /**
   * Breaks the parameters string and store their names and values in a map.
   * returns the empty map if there is no parameter string.
   *
   * @param initialParameterString the parameter string, separated by "&amp;"
   * @return map of parameter names to values
   */
  protected Map<String, String> parseParameters(
    String initialParameterString) {
    // A new map each call; never null, so callers only need to check its size.
    Map<String, String> parameters = new HashMap<String, String>();
    // Throws NullPointerException on a null string; an empty string gives one empty token that is
    // skipped.
    String[] initialParameters = initialParameterString.split("&");
    for (int i = 0; i < initialParameters.length; i++) {
      String parameter = initialParameters[i];

      if (parameter == null || "".equals(parameter)) {
        continue;
      }

      // Pairs without exactly one "=" are dropped, so "a", "a=" and "a=b=c" are ignored; a
      // repeated name keeps its last value.
      String[] keyValuePair = parameter.split("=");
      if (keyValuePair.length == 2) {
        parameters.put(keyValuePair[0], keyValuePair[1]);
      }
    }
    return parameters;
  }
}
