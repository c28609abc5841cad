package norvora.cpm.sl.impl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import norvora.codetable.PRODUCTTYPE;
import norvora.core.fact.ClearCachedRecordsFactory;
import norvora.core.fact.ProductDeliveryFactory;
import norvora.core.sl.infrastructure.assessment.event.impl.AssessmentEngineEvent;
import norvora.core.struct.CaseKey;
import norvora.core.struct.ProductDeliveryDtls;
import norvora.core.struct.ProductDeliveryKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.NotFoundIndicator;

/**
 * The CPM's listener of the assessment engine. The CPM pays providers through the cases of its
 * own product types (attendance, contract, invoice and placement), and its financial component
 * processing works out those payments from the case's current decisions. After the engine has
 * reassessed such a case, the listener clears the records that the transaction has cached, so
 * that the CPM's payment processing that follows in the same transaction reads the new
 * decisions. Other cases are left to their own modules.
 */
public class CPMAssessmentEngineEventListener implements AssessmentEngineEvent {

  /**
   * The product types whose cases the CPM pays: those that
   * {@link CPMFinancialComponentProcessingRegistrar} maps to the CPM's financial component
   * processing.
   */
  protected static final Set<String> kCPMProductTypes = Collections.unmodifiableSet(
    new HashSet<String>(Arrays.asList(PRODUCTTYPE.PROVIDERATTENDANCE,
      PRODUCTTYPE.PROVIDERCONTRACT, PRODUCTTYPE.PROVIDERINVOICE,
      PRODUCTTYPE.PROVIDERPLACEMENT)));

  /**
   * Made by Guice, which binds it to the set of assessment engine listeners.
   */
  public CPMAssessmentEngineEventListener() {
  }

  /**
   * After a CPM case was reassessed, clears the transaction's cached records so that later
   * reads see its new decisions.
   *
   * @param caseKey the case reassessed.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public void postReassessment(final CaseKey caseKey) throws AppException,
    InformationalException {

    // clearAllCaches drops everything the transaction has cached, not only this case's records, so
    // it is limited to CPM cases. Other cases do not reach the CPM's payment processing, so
    // clearing for them would only cause rereads.
    if (isCPMCase(caseKey.caseID)) {
      ClearCachedRecordsFactory.newInstance().clearAllCaches();
    }
  }

  /**
   * Whether a case is paid by the CPM: a product delivery of one of the CPM's product types.
   *
   * @param caseID the case.
   * @return true for a CPM case; false for other cases and for cases that are not product
   * deliveries.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  protected boolean isCPMCase(final long caseID) throws AppException,
    InformationalException {

    // The read takes a NotFoundIndicator, so that a case that is not a product delivery gives
    // false here rather than a failure.
    final ProductDeliveryKey productDeliveryKey = new ProductDeliveryKey();
    productDeliveryKey.caseID = caseID;
    final NotFoundIndicator notFoundIndicator = new NotFoundIndicator();
    final ProductDeliveryDtls productDelivery = ProductDeliveryFactory.newInstance().read(
      notFoundIndicator, productDeliveryKey);
    // A set indicator and a null record are both treated as not a CPM case. kCPMProductTypes has
    // to stay in step with the product types that CPMFinancialComponentProcessingRegistrar maps,
    // or reassessed cases will be skipped or cleared wrongly.
    return !notFoundIndicator.isNotFound() && productDelivery != null
      && kCPMProductTypes.contains(productDelivery.productType);
  }
}
