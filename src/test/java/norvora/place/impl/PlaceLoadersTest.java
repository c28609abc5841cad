package norvora.place.impl;

import static org.junit.Assert.assertEquals;

import norvora.cpm.facade.fact.CompartmentFactory;
import norvora.cpm.facade.impl.PlaceFixture;
import norvora.cpm.sl.entity.struct.CompartmentDtls;
import norvora.util.dataaccess.Store;
import norvora.util.orgtree.impl.OrgTreeItem;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.Date;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The provider's facility tree on its page: the provider's compartments with their child
 * compartments, and a child opened to show its own, each loaded by its loader as the page's tree
 * widget loads it.
 */
public class PlaceLoadersTest {

  @Before
  public void setUp() {
    start();
  }

  @After
  public void rollBack() {
    Store.rollback();
  }

  private static void start() {
    TransactionInfo.startTransaction(TransactionInfo.TransactionType.kOnline);
  }

  /** Creates a compartment of the provider within another one; returns its ID. */
  private static long compartment(final long providerID, final long parentID, final String name)
    throws Exception {
    final CompartmentDtls compartment = new CompartmentDtls();
    compartment.providerConcernRoleID = providerID;
    // The parent decides where the compartment sits in the provider's tree.
    compartment.parentCompartmentID = parentID;
    compartment.name = name;
    compartment.dateCreated = Date.getCurrentDate();
    start();
    return CompartmentFactory.newInstance().createCompartment(compartment).compartmentID;
  }

  /**
   * The facility tree shows the provider's compartment with its child, to be opened by the
   * compartment loader; the child opened shows its own child.
   */
  @Test
  public void facilityTreeShowsCompartmentsAndOpensAChild() throws Exception {
    final PlaceFixture fixture = PlaceFixture.make();
    start();
    // The fixture's first place lies in the provider's top compartment, East Wing.
    final long eastWing = GuiceWrapper.getInjector().getInstance(PlaceDAO.class)
      .get(fixture.firstPlace).getCompartment().getID();
    final long upperFloor = compartment(fixture.providerID, eastWing, "Upper Floor");
    compartment(fixture.providerID, upperFloor, "North Corridor");

    start();
    // The node ID is "top-compartment" followed by the provider ID, with no parameters.
    final OrgTreeItem tree = new FacilityLoader().load("top-compartment" + fixture.providerID,
      "", "");
    assertEquals("East Wing", tree.getName());
    assertEquals(String.valueOf(eastWing), tree.getParams().get("compartmentID"));
    // Only Upper Floor sits directly below East Wing; North Corridor is loaded lazily when Upper
    // Floor is opened.
    assertEquals(1, tree.getChildren().size());
    final OrgTreeItem child = tree.getChildren().get(0);
    assertEquals("Upper Floor", child.getName());
    assertEquals(CompartmentLoader.class.getName(), child.getLazyLoad());
    assertEquals(String.valueOf(fixture.providerID), child.getParams().get("concernRoleID"));

    // The page opens the child with the node's ID and parameters.
    final StringBuilder params = new StringBuilder();
    // Joins the node's parameters as name=value pairs ending in '&', the form the page sends to
    // the loader.
    child.getParams().forEach((name, value) -> params.append(name).append('=').append(value)
      .append('&'));
    final OrgTreeItem opened = new CompartmentLoader().load(
      "top-compartment" + fixture.providerID, child.getId(), params.toString());
    assertEquals("Upper Floor", opened.getName());
    assertEquals(1, opened.getChildren().size());
    assertEquals("North Corridor", opened.getChildren().get(0).getName());
    assertEquals(CompartmentLoader.class.getName(), opened.getChildren().get(0).getLazyLoad());
  }
}
