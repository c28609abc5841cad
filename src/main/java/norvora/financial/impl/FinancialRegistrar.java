package norvora.financial.impl;

import norvora.codetable.CASEEVIDENCE;
import norvora.core.sl.infrastructure.impl.EvidenceController;
import norvora.core.sl.infrastructure.impl.EvidenceEntityRegistrar;
import norvora.core.sl.infrastructure.impl.EvidenceMap;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;

/**
 * This class registers financial data entity factories with cúram.
 */
public final class FinancialRegistrar implements EvidenceEntityRegistrar {

  /**
   * Gets a new instance of this class.
   *
   * @return A new instance of this class.
   */
  public static FinancialRegistrar newInstance() {
    // Each call builds a new registrar. The class holds no state.
    return new FinancialRegistrar();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void register() throws AppException, InformationalException {

    // Maps each case evidence type to its implementation class. Evidence of any type not put here
    // is not mapped by this registrar.
    EvidenceMap map = EvidenceController.getEvidenceMap();

    // Register the Provider Invoice Evidence object against the Invoice Payment
    // evidence Case Evidence Type
    map.putEvidenceType(CASEEVIDENCE.PROVIDERINVOICE, InvoicePaymentEvidenceImpl.class);

    // Register the Provider Placement Evidence object against the Provider
    // Utilization Case Utilization Type
    map.putEvidenceType(CASEEVIDENCE.PROVIDERUTLIZATION, ProviderPlacementEvidenceImpl.class);

    // Register the Flat Rate Contract Evidence object against the Contract
    // Case Evidence Type
    map.putEvidenceType(CASEEVIDENCE.PROVIDERCONTRACT, FlatRateContractEvidenceImpl.class);

    // Register the Attendance Payment Evidence object against the Attendance
    // Case Evidence Type
    map.putEvidenceType(CASEEVIDENCE.PROVIDERATTENDANCE, AttendancePaymentEvidenceImpl.class);
  }
}
