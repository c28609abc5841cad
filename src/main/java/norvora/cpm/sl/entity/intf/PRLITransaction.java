package norvora.cpm.sl.entity.intf;

import norvora.cpm.sl.entity.struct.PRLITransactionDtls;
import norvora.cpm.sl.entity.struct.PRLITransactionDtlsList;
import norvora.cpm.sl.entity.struct.PRLITransactionKey;
import norvora.cpm.sl.entity.struct.PRLITransactionTypeAndStatusDetails;
import norvora.cpm.sl.entity.struct.ProviderRosterLineItemKey;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * Operations of the PRLITransaction entity, as its generated base class implements them. A PRLI transaction is applied to PRLI within one or more provider roster.
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface PRLITransaction {

  /**
   * Inserts a PRLITransaction row.
   * @param details the PRLITransactionDtls values that select or make up the row
   */
  public void insert(PRLITransactionDtls details) throws AppException, InformationalException;

  /**
   * Reads the PRLITransaction row with the given key.
   * @param key the PRLITransactionKey values that select or make up the row
   * @param forUpdate whether the row is read for update
   * @return the PRLITransactionDtls found
   */
  public PRLITransactionDtls read(PRLITransactionKey key, boolean forUpdate) throws AppException,
      InformationalException;

  /**
   * Reads the PRLITransaction row with the given key.
   * @param nfIndicator set when no row matches
   * @param key the PRLITransactionKey values that select or make up the row
   * @param forUpdate whether the row is read for update
   * @return the PRLITransactionDtls found
   */
  public PRLITransactionDtls read(NotFoundIndicator nfIndicator, PRLITransactionKey key,
      boolean forUpdate) throws AppException, InformationalException;

  /**
   * Reads the PRLITransaction row with the given key.
   * @param key the PRLITransactionKey values that select or make up the row
   * @return the PRLITransactionDtls found
   */
  public PRLITransactionDtls read(PRLITransactionKey key) throws AppException,
      InformationalException;

  /**
   * Reads the PRLITransaction row with the given key.
   * @param nfIndicator set when no row matches
   * @param key the PRLITransactionKey values that select or make up the row
   * @return the PRLITransactionDtls found
   */
  public PRLITransactionDtls read(NotFoundIndicator nfIndicator, PRLITransactionKey key)
      throws AppException, InformationalException;

  /**
   * Runs the searchByPRLIID search, handing each PRLITransaction row to the read-multi operation.
   * @param key the ProviderRosterLineItemKey values that select or make up the row
   * @param rmop receives each row found
   */
  public void searchByPRLIID(ProviderRosterLineItemKey key,
      ReadmultiOperation<PRLITransactionDtls> rmop) throws AppException, InformationalException;

  /**
   * Runs the searchByPRLIID search and returns the matching rows.
   * @param key the ProviderRosterLineItemKey values that select or make up the row
   * @return the rows found
   */
  public PRLITransactionDtlsList searchByPRLIID(ProviderRosterLineItemKey key) throws AppException,
      InformationalException;

  /**
   * Runs the searchByPRLITransactionTypeAndStatus search, handing each PRLITransaction row to the read-multi operation.
   * @param key the PRLITransactionTypeAndStatusDetails values that select or make up the row
   * @param rmop receives each row found
   */
  public void searchByPRLITransactionTypeAndStatus(PRLITransactionTypeAndStatusDetails key,
      ReadmultiOperation<PRLITransactionDtls> rmop) throws AppException, InformationalException;

  /**
   * Runs the searchByPRLITransactionTypeAndStatus search and returns the matching rows.
   * @param key the PRLITransactionTypeAndStatusDetails values that select or make up the row
   * @return the rows found
   */
  public PRLITransactionDtlsList searchByPRLITransactionTypeAndStatus(PRLITransactionTypeAndStatusDetails key)
      throws AppException, InformationalException;

  /**
   * Modifies the PRLITransaction row with the given key.
   * @param key the PRLITransactionKey values that select or make up the row
   * @param details the PRLITransactionDtls values that select or make up the row
   */
  public void modify(PRLITransactionKey key, PRLITransactionDtls details) throws AppException,
      InformationalException;

}
