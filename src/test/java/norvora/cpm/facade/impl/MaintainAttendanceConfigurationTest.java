package norvora.cpm.facade.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import norvora.cpm.facade.fact.MaintainAttendanceConfigurationFactory;
import norvora.cpm.facade.intf.MaintainAttendanceConfiguration;
import norvora.cpm.facade.struct.RosterGenerationFrequencyDetailsList;
import norvora.cpm.facade.struct.VersionNo;
import norvora.cpm.sl.entity.struct.RosterGenerationFrequencyDtls;
import norvora.cpm.sl.entity.struct.RosterGenerationFrequencyKey;
import norvora.util.dataaccess.Store;
import norvora.util.exception.InformationalException;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.Date;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The agency-wide attendance settings kept through the attendance configuration facade.
 */
public class MaintainAttendanceConfigurationTest {

  private MaintainAttendanceConfiguration facade;

  @Before
  public void start() {
    TransactionInfo.startTransaction(TransactionInfo.TransactionType.kOnline);
    facade = MaintainAttendanceConfigurationFactory.newInstance();
  }

  @After
  public void rollBack() {
    Store.rollback();
  }

  @Test
  public void rosterGenerationFrequencyIsCreatedReadUpdatedListedAndCancelled() throws Exception {
    final RosterGenerationFrequencyDtls dtls = new RosterGenerationFrequencyDtls();
    dtls.frequency = "100100100";
    dtls.effectiveDate = Date.getCurrentDate().addDays(10);
    final RosterGenerationFrequencyKey key = facade.createRosterGenerationFrequency(dtls);

    final RosterGenerationFrequencyDtls read = facade.readRosterGenerationFrequency(key);
    assertEquals("100100100", read.frequency);
    read.frequency = "200100001";
    facade.updateRosterGenerationFrequency(read);

    final RosterGenerationFrequencyDetailsList list = facade.listRosterGenerationFrequency();
    assertEquals(1, list.dtlsList.size());
    assertEquals("200100001", list.dtlsList.item(0).dtls.frequency);

    final VersionNo version = new VersionNo();
    version.versionNo = facade.readRosterGenerationFrequency(key).versionNo;
    facade.deleteRosterGenerationFrequency(key, version);
  }
}
