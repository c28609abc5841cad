package norvora.core.sl.intf;

import norvora.core.sl.entity.struct.DeductionKey;
import norvora.core.struct.CalculateAmountDtls;
import norvora.core.struct.CalculateAmountKey;
import norvora.core.struct.CaseDecisionObjectiveTagDtlsList;
import norvora.core.struct.ComponentCaseDecisionLinkList;
import norvora.core.struct.ComponentDetailsList;
import norvora.core.struct.DateStruct;
import norvora.core.struct.FinCompCoverPeriod;
import norvora.core.struct.FinancialComponentDtls;
import norvora.core.struct.HaltPmtProcessingResult;
import norvora.core.struct.OverUnderPaymentIn;
import norvora.core.struct.Rate;
import norvora.core.struct.ReassessmentMode;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.Date;
import norvora.util.type.Money;

/**
 * The financial component processing of a kind of product: how the financial components (the
 * amounts a case pays or recovers over periods) of its cases are calculated. Modules give one
 * for each of their product types through the financial hooks
 * ({@link norvora.core.impl.FinancialHookManager}).
 */
@BizInterface(BizInterfaceType.PROCESS)
public interface FinancialComponentProcessing {

  /**
   * Calculates the amount of a financial component over its period.
   *
   * @param key the component (case, objective, period)
   * @param links the case decisions the component comes from
   * @return the amount
   * @throws AppException when the amount cannot be calculated
   * @throws InformationalException when the amount cannot be calculated, with messages
   */
  CalculateAmountDtls calculateAmount(CalculateAmountKey key,
    ComponentCaseDecisionLinkList links) throws AppException, InformationalException;

  /**
   * The rate of a deduction on a date.
   *
   * @param key the deduction
   * @param date the date
   * @return the rate
   * @throws AppException when the rate cannot be read
   * @throws InformationalException when the rate cannot be read, with messages
   */
  Rate getRate(DeductionKey key, DateStruct date) throws AppException, InformationalException;

  /**
   * Whether the payment of a financial component over a cover period is to be halted.
   *
   * @param component the component
   * @param coverPeriod the cover period
   * @return whether payment is halted
   * @throws AppException when it cannot be decided
   * @throws InformationalException when it cannot be decided, with messages
   */
  HaltPmtProcessingResult haltPaymentProcessing(FinancialComponentDtls component,
    FinCompCoverPeriod coverPeriod) throws AppException, InformationalException;

  /**
   * Adjusts the financial components of a case before they are stored.
   *
   * @param components the components
   * @return the components to store
   * @throws AppException when they cannot be adjusted
   * @throws InformationalException when they cannot be adjusted, with messages
   */
  ComponentDetailsList manipulateFinancialComponents(ComponentDetailsList components)
    throws AppException, InformationalException;

  /**
   * Processes the financial components of a product that is not certified.
   *
   * @param components the components
   * @param mode the reassessment mode
   * @param overUnderPaymentIn the case
   * @return whether the components were processed here
   * @throws AppException when they cannot be processed
   * @throws InformationalException when they cannot be processed, with messages
   */
  boolean processNonCertifiableProductFCs(ComponentDetailsList components,
    ReassessmentMode mode, OverUnderPaymentIn overUnderPaymentIn) throws AppException,
    InformationalException;

  /**
   * The value of the rules tags of an objective over a period.
   *
   * @param tags the tags
   * @param fromDate the first day
   * @param toDate the last day
   * @param frequency the payment frequency
   * @return the value
   * @throws AppException when it cannot be computed
   * @throws InformationalException when it cannot be computed, with messages
   */
  Money computeValue(CaseDecisionObjectiveTagDtlsList tags, Date fromDate, Date toDate,
    String frequency) throws AppException, InformationalException;
}
