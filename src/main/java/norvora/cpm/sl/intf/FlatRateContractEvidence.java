package norvora.cpm.sl.intf;

import norvora.cpm.sl.entity.struct.ContractVersionKey;
import norvora.cpm.sl.struct.FlatRateContractEvidenceDtls;
import norvora.cpm.sl.struct.FlatRateContractEvidenceDtlsList;
import norvora.cpm.sl.struct.FlatRateContractEvidenceKey;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 *
 * Handles the modification of Flat Rate Contract Evidence records, belonging to
 * a flat rate type contract, that track changes in status to the contract.
 *
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface FlatRateContractEvidence {

  /**
   * Inserts a new FlatRateContractEvidence record into the database
   *
   * @param details
   */
  public void insert(FlatRateContractEvidenceDtls details)
    throws AppException, InformationalException;

  /**
   * Reads a FlatRateContractEvidence record from the database based on the
   * specified key
   *
   * @param key
   */
  public FlatRateContractEvidenceDtls
    read(FlatRateContractEvidenceKey key)
      throws AppException, InformationalException;

  /**
   * Reads a FlatRateContractEvidence record from the database based on the
   * specified key
   *
   * @param key
   * @param forUpdate
   */
  public FlatRateContractEvidenceDtls read(FlatRateContractEvidenceKey key,
    boolean forUpdate)
    throws AppException, InformationalException;

  /**
   * Reads a FlatRateContractEvidence record from the database based on the
   * specified key
   *
   * @param notFound
   * @param key
   */
  public FlatRateContractEvidenceDtls
    read(
      NotFoundIndicator notFound,
      FlatRateContractEvidenceKey key)
      throws AppException, InformationalException;

  /**
   * Reads a FlatRateContractEvidence record from the database based on the
   * specified key
   *
   * @param notFound
   * @param key
   * @param forUpdate
   */
  public FlatRateContractEvidenceDtls read(NotFoundIndicator notFound,
    FlatRateContractEvidenceKey key, boolean forUpdate)
    throws AppException, InformationalException;

  /**
   * Modifies a FlatRateContractEvidence record in the database
   *
   * @param key
   * @param details
   */
  public void modify(FlatRateContractEvidenceKey key,
    FlatRateContractEvidenceDtls details)
    throws AppException, InformationalException;

  /**
   * Removes a FlatRateContractEvidence record from the database
   *
   * @param key
   */
  public void remove(FlatRateContractEvidenceKey key)
    throws AppException, InformationalException;

  /**
   * Reads a list of FlatRateContractEvidence entity records.
   *
   * @param contractVersionKey
   */
  public FlatRateContractEvidenceDtlsList
    searchBy(ContractVersionKey contractVersionKey)
      throws AppException, InformationalException;

  /**
   * Reads a list of FlatRateContractEvidence entity records.
   *
   * @param contractVersionKey
   * @param resultOperation
   */
  public void
    searchBy(
      ContractVersionKey contractVersionKey,
      ReadmultiOperation<FlatRateContractEvidenceDtls> resultOperation)
      throws AppException, InformationalException;
}
