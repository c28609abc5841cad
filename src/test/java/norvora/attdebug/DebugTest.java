package norvora.attdebug;

import norvora.cpm.eua.facade.impl.RosterFixture;
import norvora.cpm.eua.facade.fact.MaintainExternalRosterFactory;
import norvora.core.sl.entity.struct.RosterKey;
import norvora.util.dataaccess.Store;
import org.junit.After;
import org.junit.Test;

public class DebugTest {
  @After
  public void rollBack() {
    Store.rollback();
  }

  @Test
  public void debug() throws Exception {
    RosterFixture f = RosterFixture.withRoster("X");
    f.addClient("Ann");
    RosterFixture.start();
    RosterKey k = new RosterKey();
    k.rosterID = f.rosterID;
    System.out.println(MaintainExternalRosterFactory.newInstance().viewRoster(k).rosterLineItemDetails);
  }
}
