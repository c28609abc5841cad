package norvora.core.intf;

import norvora.core.struct.PayslipComponentDtls;
import norvora.core.struct.PayslipComponentKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * A line of a payslip instruction: an instruction line item the payslip shows to a recipient.
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface PayslipComponent {

  /**
   * Stores a new PayslipComponent record from the details, giving it a unique ID when its ID is zero.
   *
   * @param details the record to store
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void insert(PayslipComponentDtls details) throws AppException, InformationalException;

  /**
   * Overwrites the PayslipComponent record identified by the key with the details (the version number given must be the current one).
   *
   * @param key the record
   * @param details the new values
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void modify(PayslipComponentKey key, PayslipComponentDtls details) throws AppException, InformationalException;

  /**
   * Deletes the PayslipComponent record identified by the key.
   *
   * @param key the record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void remove(PayslipComponentKey key) throws AppException, InformationalException;

  /**
   * Reads the PayslipComponent record identified by the key; a missing record raises
   * RecordNotFoundException.
   *
   * @param key the record
   * @return the record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  PayslipComponentDtls read(PayslipComponentKey key) throws AppException, InformationalException;

  /**
   * Reads the PayslipComponent record identified by the key; a missing record sets the indicator and gives
   * null.
   *
   * @param nfIndicator set when there is no such record
   * @param key the record
   * @return the record, or null when not found
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  PayslipComponentDtls read(NotFoundIndicator nfIndicator, PayslipComponentKey key) throws AppException,
    InformationalException;
}
