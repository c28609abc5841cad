package norvora.cpm.sl.entity.intf;

import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * Interface definition for the Entity Interface for the FlatRateContract
 * entity.
 * <P>
 *
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface FlatRateContract {

  /**
   * Insert a FlatRateContract record.
   *
   * @param flatRateContractDtls
   *  details to record
   *
   *
   * @throws AppException
   *  Generic Exception Signature
   *
   * @throws InformationalException
   *  Generic Exception Signature
   */
  public void insert(
    norvora.cpm.sl.entity.struct.FlatRateContractDtls flatRateContractDtls )
  throws AppException, InformationalException;

  /**
   * Read FlatRateContract.
   *
   * @param flatRateContractKey
   *  Key to the FlatRateContract
   *
   * @return The FlatRateContract Dtls
   *
   * @throws AppException
   *  Generic Exception Signature
   *
   *
   * @throws InformationalException
   *  Generic Exception Signature
   */
  public norvora.cpm.sl.entity.struct.FlatRateContractDtls read(
   norvora.cpm.sl.entity.struct.FlatRateContractKey flatRateContractKey
    )
  throws AppException, InformationalException;

  /**
   * Read FlatRateContract.
   *
   * @param flatRateContractKey
   *  Key to the FlatRateContract
   *
   * @param readForUpdate
   *  whether locking is required
   *
   * @return The FlatRateContract Dtls
   *
   * @throws AppException
   *  Generic Exception Signature
   *
   *
   * @throws InformationalException
   *  Generic Exception Signature
   */
  public norvora.cpm.sl.entity.struct.FlatRateContractDtls read(
   norvora.cpm.sl.entity.struct.FlatRateContractKey flatRateContractKey,
   boolean readForUpdate )
  throws AppException, InformationalException;

  /**
   * Read FlatRateContract.
   *
   * @param resultIfNotFound
   *  how to handle if entry not found
   *
   * @param flatRateContractKey
   *  Key to the FlatRateContract
   *
   * @return The FlatRateContract Dtls
   *
   * @throws AppException
   *  Generic Exception Signature
   *
   *
   * @throws InformationalException
   *  Generic Exception Signature
   */
  public norvora.cpm.sl.entity.struct.FlatRateContractDtls read(
   NotFoundIndicator resultIfNotFound,
   norvora.cpm.sl.entity.struct.FlatRateContractKey flatRateContractKey )
  throws AppException, InformationalException;

  /**
   * Read FlatRateContract.
   *
   * @param resultIfNotFound
   *  how to handle if entry not found
   *
   * @param flatRateContractKey
   *  Key to the FlatRateContract
   *
   * @param readForUpdate
   *  whether locking is required
   *
   * @return The FlatRateContract Dtls
   *
   * @throws AppException
   *  Generic Exception Signature
   *
   *
   * @throws InformationalException
   *  Generic Exception Signature
   */
  public norvora.cpm.sl.entity.struct.FlatRateContractDtls read(
   NotFoundIndicator resultIfNotFound,
   norvora.cpm.sl.entity.struct.FlatRateContractKey flatRateContractKey,
   boolean readForUpdate )
  throws AppException, InformationalException;

  /**
   *
   * Updates FlatRateContract
   * @param flatRateContractKey
   *  The FlatRateContract key
   *
   * @param flatRateContractDtls
   *  FlatRateContract modified details
   *
   * @throws AppException
   *  Generic Exception Signature
   *
   * @throws InformationalException
   *  Generic Exception Signature
   */
  public void modify(
   norvora.cpm.sl.entity.struct.FlatRateContractKey flatRateContractKey,
   norvora.cpm.sl.entity.struct.FlatRateContractDtls flatRateContractDtls )
  throws AppException, InformationalException;
 
}
