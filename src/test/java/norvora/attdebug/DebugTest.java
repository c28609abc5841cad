package norvora.attdebug;

import norvora.cpm.eua.facade.impl.RosterFixture;
import norvora.cpm.eua.facade.fact.MaintainExternalRosterLineItemFactory;
import norvora.cpm.sl.entity.struct.ProviderRosterLineItemKey;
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
    RosterFixture f = RosterFixture.withRoster("X", true);
    f.addRegisteredClient("Ann", 5, 8);
    ProviderRosterLineItemKey k = new ProviderRosterLineItemKey();
    k.providerRosterLineItemID = f.lineItemID();
    RosterFixture.start();
    System.out.println(MaintainExternalRosterLineItemFactory.newInstance().viewDailyAttendance(k));
    System.out.println(MaintainExternalRosterLineItemFactory.newInstance().viewRosterLineItem(k));
  }
}
