/*
 * Builds the top of an organisation tree for one provider's compartments. It works out a concern
 * role ID, fetches that provider's parent compartments for the current date and ACTIVE status, and
 * creates one root node per parent compartment. Each immediate child compartment becomes a child
 * node of that root. Child nodes are not expanded here: each carries the compartment loader class
 * name and its own parameters, so deeper levels load lazily. construct() reads the inherited
 * initial parameter string and tree ID, and parseParameters turns the string into a map.
 */
package norvora.place.impl;

import com.google.inject.Inject;

import norvora.provider.impl.Provider;
import norvora.provider.impl.ProviderDAO;
import norvora.util.exception.AppException;
import norvora.util.orgtree.impl.OrgTreeItem;
import norvora.util.orgtree.impl.OrgTreeJsonItem;
import norvora.util.orgtree.impl.OrgTreeLoader;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.resources.StringUtil;
import norvora.util.type.Date;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class FacilityLoader extends OrgTreeLoader{

  @Inject
  protected CompartmentDAO compartmentDAO;
  @Inject
  protected ProviderDAO providerDAO;

  public FacilityLoader(){
    // Fills the @Inject fields from the shared injector, so both DAOs are set before construct()
    // calls them.
    GuiceWrapper.getInjector().injectMembers(this);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  protected void construct() throws AppException {
    Map<String, String> parameters = parseParameters(this.getInitialParams());
    long concernRoleID = -1L;

    if ((null != parameters) && !parameters.isEmpty()) {
      // A concernRoleID in the initial parameters takes priority. A non-empty map that lacks this
      // key passes null to Long.valueOf, which throws NumberFormatException.
      concernRoleID = Long.valueOf(parameters.get("concernRoleID"));
    } else {

      // With no parameters, the ID is the rest of the tree ID after its prefix; for example,
      // "top-compartment42" gives 42.
      concernRoleID =
        Long.valueOf(this.getTreeId().substring("top-compartment".length()));
    }

    Map<String, String> typesToLoaders = new HashMap<String, String>();

    typesToLoaders.put("compartments",
      "norvora.place.impl.CompartmentLoader");

    // Get the active parent compartments for the provider.
    Provider providerObj = providerDAO.get(concernRoleID);
    Set<Compartment> parentCompartments = compartmentDAO.getActiveParentCompartmentForProvider(
      Date.getCurrentDate(), providerObj, CompartmentStatusEntry.ACTIVE);

    OrgTreeItem rootCompartment = null;
    OrgTreeItem orgUnitItem = null;

    // An empty set creates no root item at all.
    for (Compartment compartment : parentCompartments) {
      // Associate the compartment with a root node
      rootCompartment = createRootItem(
        "top-compartment" + concernRoleID, compartment.getName(),
        "top-compartment");

      // Each root gets its own compartmentID, but every root shares the same item ID, built from
      // the prefix and concernRoleID.
      rootCompartment.setSelected("");
      rootCompartment.addParam("concernRoleID", String.valueOf(concernRoleID));
      rootCompartment.addParam("compartmentID",
          String.valueOf(compartment.getID()));

      // Check for child compartments

      Set<Compartment> childCompartments =
          compartment.getImmediateChildren();

      for (Compartment childCompartment : childCompartments) {
        orgUnitItem = new OrgTreeJsonItem(
          String.valueOf(childCompartment.getID()), childCompartment.getName(),
          "compartments");

        // Add parameters
        orgUnitItem.addParam("compartmentID",
            String.valueOf(childCompartment.getID()));
        // The child compartment ID is used three times: as the item ID, as compartmentID and as
        // nodeId.
        orgUnitItem.addParam("nodeId",
            String.valueOf(childCompartment.getID()));
        orgUnitItem.addParam("concernRoleID",
          String.valueOf(concernRoleID));
        // Set the loader used to lazily load child compartments
        orgUnitItem.setLazyLoad(typesToLoaders.get("compartments"));

        orgUnitItem.inheritParams(orgUnitItem);

        // Add to parent
        rootCompartment.addChild(orgUnitItem);
      }

    }
  }
  
  @SuppressWarnings("boxing")
  protected Map<String, String> parseParameters(String initialParameterString) {
    Map<String, String> parameters = new HashMap<String, String>();
    // Pairs are split on "&" and then on "=", and only exact key=value pairs are kept. For
    // example, "concernRoleID=7&flag&a=b=c" yields just {concernRoleID=7}.
    String[] initialParameters = initialParameterString.split("&");
    for (String initialParameter : initialParameters) {

      if (!StringUtil.isNullOrEmpty(initialParameter)) {

        String[] keyValuePair = initialParameter.split("=");

        if (2 == keyValuePair.length) {

          parameters.put(keyValuePair[0], keyValuePair[1]);
        }
      }
    }
    return parameters;
  }
}
