package norvora.core.facade.intf;

import norvora.core.facade.struct.ActivateCaseKey_fo;
import norvora.core.facade.struct.CancelDeductionKey;
import norvora.core.facade.struct.CreateCaseDetails;
import norvora.core.facade.struct.CreateDeductionDetails1;
import norvora.core.facade.struct.CreatedCaseIDKey;
import norvora.core.facade.struct.DeductionItemKeyVersionNo;
import norvora.core.facade.struct.InformationMsgDtlsList;
import norvora.core.facade.struct.ListCaseFinancialsKey;
import norvora.core.facade.struct.ListOverUnderPaymentKey;
import norvora.core.facade.struct.ModifyCaseDeductionItemDetails;
import norvora.core.facade.struct.ModifyThirdPartyDeductionDetails;
import norvora.core.facade.struct.ReassessmentResultDetailsList;
import norvora.core.facade.struct.ThirdPartyVariableDeductionDetails1;
import norvora.core.facade.struct.ViewCaseFinancialInstructionList;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/**
 * The facade of product delivery cases: their creation and activation, their deductions, and
 * their financial instructions.
 */
@BizInterface(BizInterfaceType.FACADE)
public interface ProductDelivery {

  /**
   * Creates a product delivery case for a client and product: it is open from its start date,
   * owned by the user creating it, and pays its client (the default nominee) by the delivery
   * pattern given, else the product's.
   *
   * @param details the client, product, delivery pattern, start date, currency, provider and
   * location, and the date received
   * @return the case
   * @throws AppException when the product does not exist or the dates are wrong
   * @throws InformationalException when the case cannot be stored
   */
  CreatedCaseIDKey createCase(CreateCaseDetails details)
    throws AppException, InformationalException;

  /**
   * Activates an approved case from today.
   *
   * @param key the case
   * @throws AppException when the case does not exist or is not approved
   * @throws InformationalException when the case cannot be changed
   */
  void activate(ActivateCaseKey_fo key) throws AppException, InformationalException;

  /**
   * Creates a deduction on a case (an applied or unapplied deduction of the category given):
   * active, from its start date (the case's when none) at its rate and priority.
   *
   * @param details the deduction
   * @return the messages of the creation (none)
   * @throws AppException when the case does not exist or the deduction is wrong
   * @throws InformationalException when the deduction cannot be stored
   */
  InformationMsgDtlsList createVariableDeduction1(CreateDeductionDetails1 details)
    throws AppException, InformationalException;

  /**
   * Creates a third party deduction on a case: the deduction's amount is paid to the third
   * party of the third party details.
   *
   * @param details the deduction and its third party
   * @return the messages of the creation (none)
   * @throws AppException when the case does not exist or the deduction is wrong
   * @throws InformationalException when the deduction cannot be stored
   */
  InformationMsgDtlsList createThirdPartyVariableDeduction1(ThirdPartyVariableDeductionDetails1 details)
    throws AppException, InformationalException;

  /**
   * Changes a deduction of a case: its dates, comments and status from the deduction details,
   * its rate, priority and participant from the modify details. The version number given must
   * be the deduction's.
   *
   * @param details the deduction (with its version number) and the changes
   * @return the messages of the change (none)
   * @throws AppException when the deduction does not exist, has changed, or is wrong
   * @throws InformationalException when the deduction cannot be changed
   */
  InformationMsgDtlsList modifyCaseDeductionItem(ModifyCaseDeductionItemDetails details)
    throws AppException, InformationalException;

  /**
   * Changes a third party deduction of a case, as {@link #modifyCaseDeductionItem}, and its
   * third party from the third party details.
   *
   * @param details the deduction (with its version number), the changes and the third party
   * @return the messages of the change (none)
   * @throws AppException when the deduction does not exist, has changed, or is wrong
   * @throws InformationalException when the deduction cannot be changed
   */
  InformationMsgDtlsList modifyThirdPartyDeductionItem(ModifyThirdPartyDeductionDetails details)
    throws AppException, InformationalException;

  /**
   * Activates a deduction: it is taken from the case's payments again.
   *
   * @param key the deduction and its version number
   * @return the messages of the activation (none)
   * @throws AppException when the deduction does not exist or has changed
   * @throws InformationalException when the deduction cannot be changed
   */
  InformationMsgDtlsList activateDeduction(DeductionItemKeyVersionNo key)
    throws AppException, InformationalException;

  /**
   * Deactivates a deduction: it is no longer taken from the case's payments.
   *
   * @param key the deduction and its version number
   * @throws AppException when the deduction does not exist or has changed
   * @throws InformationalException when the deduction cannot be changed
   */
  void deactivateDeduction(DeductionItemKeyVersionNo key)
    throws AppException, InformationalException;

  /**
   * Cancels a deduction.
   *
   * @param key the deduction and its version number
   * @throws AppException when the deduction does not exist or has changed
   * @throws InformationalException when the deduction cannot be changed
   */
  void cancelDeduction(CancelDeductionKey key) throws AppException, InformationalException;

  /**
   * Lists the financial instructions (instruction line items) of a case: the amount and
   * effective date of each.
   *
   * @param key the case
   * @return the instructions, earliest first
   * @throws AppException when the case does not exist
   * @throws InformationalException when the instructions cannot be read
   */
  ViewCaseFinancialInstructionList listCaseFinancialInstruction(ListCaseFinancialsKey key)
    throws AppException, InformationalException;

  /**
   * Lists the results of the reassessments of a case: the over- and underpayments they found.
   * Reassessments here replace the case's decisions without finding over- or underpayments, so
   * the list is empty for a case that exists.
   *
   * @param key the case
   * @return the results
   * @throws AppException when the case does not exist
   * @throws InformationalException when the case cannot be read
   */
  ReassessmentResultDetailsList listReassessmentResults(ListOverUnderPaymentKey key)
    throws AppException, InformationalException;
}
