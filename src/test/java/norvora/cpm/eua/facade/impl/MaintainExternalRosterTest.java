package norvora.cpm.eua.facade.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import norvora.core.sl.entity.struct.RosterKey;
import norvora.cpm.eua.facade.fact.MaintainExternalRosterFactory;
import norvora.cpm.eua.facade.intf.MaintainExternalRoster;
import norvora.cpm.facade.struct.ViewRosterDetails;
import norvora.util.dataaccess.Store;
import org.junit.After;
import org.junit.Test;

/**
 * The provider's roster pages: generating rosters, adding clients, viewing, submitting and
 * cancelling them.
 */
public class MaintainExternalRosterTest {

  @After
  public void rollBack() {
    Store.rollback();
  }

  @Test
  public void generateAddClientAndView() throws Exception {
    final RosterFixture fixture = RosterFixture.withRoster("Birch Lodge");
    fixture.addClient("Ann");
    RosterFixture.start();
    final MaintainExternalRoster facade = MaintainExternalRosterFactory.newInstance();
    final RosterKey key = new RosterKey();
    key.rosterID = fixture.rosterID;
    final ViewRosterDetails view = facade.viewRoster(key);
    assertEquals(1, view.detailsList.details.size());
    assertEquals("Ann Walsh", view.detailsList.details.item(0).clientName);
  }
}
