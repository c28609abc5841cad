package norvora.attdebug;

import norvora.cpm.eua.facade.impl.RosterFixture;
import norvora.cpm.eua.facade.fact.MaintainExternalPRLICorrectionFactory;
import norvora.cpm.facade.struct.*;
import norvora.cpm.sl.entity.fact.ProviderRosterLineItemFactory;
import norvora.cpm.sl.entity.struct.*;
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
    final RosterFixture fixture = RosterFixture.withRoster("X", false);
    fixture.addRegisteredClient("Ned", 5, 8);
    final ProviderRosterLineItemKey key0 = new ProviderRosterLineItemKey();
    key0.providerRosterLineItemID = fixture.lineItemID();
    final ProviderRosterLineItemDtls dtls = ProviderRosterLineItemFactory.newInstance().read(key0);
    dtls.status = "PRLIS4";
    ProviderRosterLineItemFactory.newInstance().modify(key0, dtls);
    RosterFixture.start();
    final PRLICorrectionDetails details = MaintainExternalPRLICorrectionFactory.newInstance().readPRLIDetails(key0);
    details.correctionDetails.reason = "Units miscounted";
    final PRLICorrectionKey key = MaintainExternalPRLICorrectionFactory.newInstance().createPRLICorrection(details);
    RosterFixture.done();
    RosterFixture.start();
    final AbsenceCorrectionDetails absence = new AbsenceCorrectionDetails();
    absence.details.prliCorrectionID = key.prliCorrectionID;
    absence.details.absenceDate = Date.getCurrentDate().addDays(-2);
    absence.details.absenceReason = "AAR4";
    absence.details.unitsUnattended = 3;
    MaintainExternalPRLICorrectionFactory.newInstance().createAbsenceCorrectionDetails(absence);
    RosterFixture.done();
    RosterFixture.start();
    final CorrectionDetails listed = MaintainExternalPRLICorrectionFactory.newInstance().listAbsenceCorrectionDetails(key);
    final AbsencePeriodCorrectionKey absenceKey = new AbsencePeriodCorrectionKey();
    absenceKey.absencePeriodCorrectionID = listed.absenceDetailsList.item(0).absencePeriodCorrectionID;
    VersionNo v = new VersionNo(); v.versionNo = listed.absenceDetailsList.item(0).versionNo;
    MaintainExternalPRLICorrectionFactory.newInstance().deleteAbsenceCorrectionDetails(absenceKey, v);
    for (norvora.util.exception.InformationalElement e : norvora.util.transaction.TransactionInfo.getInformationalManager().getMessagesForField("")) {
      e.getElementAppException().printStackTrace();
    }
    System.out.println(MaintainExternalPRLICorrectionFactory.newInstance().listPRLICorrectionHistory(key));
  }
}
