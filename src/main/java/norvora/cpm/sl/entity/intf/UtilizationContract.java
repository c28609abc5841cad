package norvora.cpm.sl.entity.intf;

import norvora.cpm.sl.entity.struct.UtilizationContractDtls;
import norvora.cpm.sl.entity.struct.UtilizationContractKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * Entity Business Interface class for UtilizationContract object.
 * 
 */

@BizInterface(BizInterfaceType.ENTITY)
public interface UtilizationContract {

  /**
   * 
   * Inserts the details of a utilization contract
   * to the database.
   * 
   * 
   */
  public void insert(UtilizationContractDtls utilizationContractDtls)
    throws AppException,
      InformationalException;

  /**
   * Reads the details of the utilization contract for a given 
   * utilization contract ID.
   * If the ID does not exist a runtime exception is thrown.
   * 
   */
  public UtilizationContractDtls read(
    UtilizationContractKey utilizationContractKey)
    throws AppException,
      InformationalException;

  /**
   * Reads the details of the utilization contract for a given 
   * utilization contract ID with a lock
   * If the ID does not exist a runtime exception is thrown.
   * 
   */
  public UtilizationContractDtls read(
    UtilizationContractKey utilizationContractKey, boolean forUpdate)
    throws AppException,
      InformationalException;

  /**
   * Reads the details of the utilization contract for a given 
   * utilization contract ID.
   * If the ID does not exist then a dummy
   * object dtls is created and the value of notFoundIndicator
   * is set to true.
   * 
   */
  public UtilizationContractDtls read(
    NotFoundIndicator notFoundIndicator,
    UtilizationContractKey utilizationContractKey)
    throws AppException,
      InformationalException;

  /**
   * Reads the details of the utilization contract for a given 
   * utilization contract ID with a lock
   * If the ID does not exist then a dummy
   * object dtls is created and the value of notFoundIndicator
   * is set to true.
   * 
   */
  public UtilizationContractDtls read(
    NotFoundIndicator notFoundIndicator,
    UtilizationContractKey utilizationContractKey, boolean forUpdate)
    throws AppException,
      InformationalException;

  /**
   * 
   * Modifies the utilization contract details.
   * 
   * @throw AppException
   *          - This exception is thrown if the utilization
   *          contract key is not
   *          matched to the corresponding utilization contract
   *          key in the dtls object.
   * 
   */
  public void modify(UtilizationContractKey utilizationContractKey,
    UtilizationContractDtls utilizationContractDtls) throws AppException,
      InformationalException;
}
