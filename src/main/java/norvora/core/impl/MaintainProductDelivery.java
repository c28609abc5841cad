package norvora.core.impl;

import norvora.codetable.RECORDSTATUS;
import norvora.core.sl.entity.fact.CaseNomineeFactory;
import norvora.core.sl.entity.fact.CaseNomineeProdDelPatternFactory;
import norvora.core.sl.entity.intf.CaseNomineeProdDelPattern;
import norvora.core.sl.entity.struct.CaseNomineeCaseIDKey;
import norvora.core.sl.entity.struct.CaseNomineeForCaseDetails;
import norvora.core.sl.entity.struct.CaseNomineeProdDelPatternDtls;
import norvora.core.struct.UpdateProductDeliveryPatternKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;

/**
 * Maintains product delivery cases: the delivery pattern that their nominees are paid by.
 */
public abstract class MaintainProductDelivery implements
  norvora.core.intf.MaintainProductDelivery {

  /**
   * Made by the factory only.
   */
  protected MaintainProductDelivery() {
  }

  /**
   * Changes the delivery pattern of a case from a date: each nominee of the case is paid by the
   * pattern given from the date on (the patterns before stay for the days before).
   *
   * @param key the case, the pattern and the date it takes effect
   * @throws AppException when the nominees cannot be read or changed
   * @throws InformationalException when the nominees cannot be changed, with messages
   */
  public void updateProductDeliveryPattern(final UpdateProductDeliveryPatternKey key)
    throws AppException, InformationalException {

    final CaseNomineeCaseIDKey caseKey = new CaseNomineeCaseIDKey();
    caseKey.caseID = key.caseID;
    // One entity object is reused for every insert.
    final CaseNomineeProdDelPattern patternObj = CaseNomineeProdDelPatternFactory.newInstance();
    // A case with no nominees inserts nothing and raises no error.
    for (final CaseNomineeForCaseDetails nominee : CaseNomineeFactory.newInstance()
      .searchByCaseID(caseKey).dtls) {
      final CaseNomineeProdDelPatternDtls pattern = new CaseNomineeProdDelPatternDtls();
      pattern.caseNomineeID = nominee.caseNomineeID;
      pattern.productDeliveryPatternID = key.productDeliveryPatternID;
      // Existing pattern records are neither ended nor changed. Each call adds one more record per
      // nominee starting from effectiveDate, so calling twice with the same date inserts two
      // records for that date.
      pattern.fromDate = key.effectiveDate;
      // Each new record starts with the status NORMAL.
      pattern.recordStatus = RECORDSTATUS.NORMAL;
      patternObj.insert(pattern);
    }
  }
}
