package norvora.place.impl;

import com.google.inject.Inject;

import norvora.provider.impl.ProviderDAO;
import norvora.util.exception.AppException;
import norvora.util.orgtree.impl.OrgTreeItem;
import norvora.util.orgtree.impl.OrgTreeJsonItem;
import norvora.util.orgtree.impl.OrgTreeLoader;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.resources.StringUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * This class will get a list a compartments to deliver to the UI to use
 * in a javascript "Tree" drop down.
 *
 */
public class CompartmentLoader extends OrgTreeLoader {

  @Inject
  protected CompartmentDAO compartmentDAO;

  @Inject
  protected ProviderDAO providerDAO;

  /**
   * Constructor.
   */
  public CompartmentLoader() {
    // Instances are created outside the injector by the tree framework, so the fields are injected
    // manually here.
    GuiceWrapper.getInjector().injectMembers(this);
  }

  @Override
  protected void construct() throws AppException {

    // Load up the map of codetables to loaders to set on each node
    Map<String, String> typesToLoaders = new HashMap<String, String>();
    typesToLoaders.put("compartments", "norvora.place.impl.CompartmentLoader");

    // The concern role ID comes from the request parameters when there are any. Otherwise it is
    // parsed from the tree ID after its "top-compartment" prefix, so "top-compartment42" gives 42.
    Map<String, String> parameters = parseParameters(getInitialParams());
    long concernRoleID = -1l;
    @SuppressWarnings("unused")
    boolean isInEditVersion = false;
    if (null != parameters && !parameters.isEmpty()) {
      concernRoleID = Long.valueOf(parameters.get("concernRoleID"));
    } else {
      concernRoleID = Long.valueOf(getTreeId().substring(
          "top-compartment".length()));
    }

    String compartmentID = getParentId();
    // getParentId must hold a numeric compartment ID. A missing compartment or a non-numeric ID
    // fails here.
    Compartment compartment = compartmentDAO.get(new Long(
        compartmentID));
    String compartmentName = compartment.getName();

    OrgTreeItem childCompartmentNode = createRootItem(
        String.valueOf(compartmentID), compartmentName, "compartments");
    childCompartmentNode.addParam("compartmentID", compartmentID);
    childCompartmentNode.addParam("nodeId", compartmentID);

    Set<Compartment> childCompartments = compartment.getImmediateChildren();

    for (Compartment childCompartment : childCompartments) {
      OrgTreeItem orgUnitItem = new OrgTreeJsonItem(
          String.valueOf(childCompartment.getID()),
          childCompartment.getName(), "compartments");
      orgUnitItem.addParam("compartmentID", String.valueOf(childCompartment.getID()));
      orgUnitItem.addParam("nodeId", String.valueOf(childCompartment.getID()));
      orgUnitItem.addParam("concernRoleID", String.valueOf(concernRoleID));
      // Each child is loaded lazily by this same loader, one level at a time, and carries the
      // concern role ID forward for the next level.
      orgUnitItem.setLazyLoad(typesToLoaders.get("compartments"));
      orgUnitItem.inheritParams(orgUnitItem);
      childCompartmentNode.addChild(orgUnitItem);
    }
  }

  /**
   * Method to parse the parameters into their Key->Value pairs
   *
   * @param initialParameterString The full "&" separated k=v String
   * @return A map of k=v pairs (same as what came in)
   */
  protected Map<String, String> parseParameters(String initialParameterString) {
    Map<String, String> parameters = new HashMap<String, String>();

    String[] initialParameters = initialParameterString.split("&");
    for (String initialParameter : initialParameters) {
      if (!StringUtil.isNullOrEmpty(initialParameter)) {
        String[] keyValuePair = initialParameter.split("=");
        // Only pairs with exactly 2 elements are kept
        if (2 == keyValuePair.length) {
          parameters.put(keyValuePair[0], keyValuePair[1]);
        }
      }
    }

    return parameters;
  }

}
