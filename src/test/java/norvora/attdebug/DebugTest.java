package norvora.attdebug;

import norvora.cpm.eua.facade.impl.RosterFixture;
import norvora.cpm.facade.fact.MaintainPRLIClientFactory;
import norvora.cpm.facade.struct.PRLIClientDetails;
import norvora.cpm.facade.struct.PRLIClientKey;
import norvora.util.dataaccess.Store;
import norvora.util.type.Date;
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
    long li = f.lineItemID();
    RosterFixture.start();
    final PRLIClientDetails details = new PRLIClientDetails();
    details.dtls.providerRosterLineItemID = li;
    details.dtls.clientFirstName = "Ida";
    details.dtls.clientLastName = "Moss";
    details.dtls.clientDOB = Date.getDate("2016-02-03");
    details.addressData = "AET2=9 Ash Row\nAET1=Springfield";
    PRLIClientKey key = MaintainPRLIClientFactory.newInstance().createPRLIClient(details);
    RosterFixture.done();
    RosterFixture.start();
    PRLIClientDetails read = MaintainPRLIClientFactory.newInstance().viewPRLIClient(key);
    System.out.println(norvora.util.transaction.TransactionInfo.getInformationalManager().obtainInformationalAsString());
    RosterFixture.done();
    RosterFixture.start();
    try {
    MaintainPRLIClientFactory.newInstance().modifyPRLIClient(read);
    } catch (Exception e) { e.printStackTrace(); Throwable c = e.getCause(); while (c != null) { c.printStackTrace(); c = c.getCause(); } }
  }
}
