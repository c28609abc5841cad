package norvora.cpm.sl.entity.intf;

import norvora.cpm.sl.entity.struct.PRLIClientDtls;
import norvora.cpm.sl.entity.struct.PRLIClientDtlsList;
import norvora.cpm.sl.entity.struct.PRLIClientKey;
import norvora.cpm.sl.entity.struct.PRLIIDStatusKey;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * Operations of the PRLIClient entity, as its generated base class implements them. Entity object for PRLIClientDtls
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface PRLIClient {

  /**
   * Inserts a PRLIClient row.
   * @param details the PRLIClientDtls values that select or make up the row
   */
  public void insert(PRLIClientDtls details) throws AppException, InformationalException;

  /**
   * Reads the PRLIClient row with the given key.
   * @param key the PRLIClientKey values that select or make up the row
   * @param forUpdate whether the row is read for update
   * @return the PRLIClientDtls found
   */
  public PRLIClientDtls read(PRLIClientKey key, boolean forUpdate) throws AppException,
      InformationalException;

  /**
   * Reads the PRLIClient row with the given key.
   * @param nfIndicator set when no row matches
   * @param key the PRLIClientKey values that select or make up the row
   * @param forUpdate whether the row is read for update
   * @return the PRLIClientDtls found
   */
  public PRLIClientDtls read(NotFoundIndicator nfIndicator, PRLIClientKey key, boolean forUpdate)
      throws AppException, InformationalException;

  /**
   * Reads the PRLIClient row with the given key.
   * @param key the PRLIClientKey values that select or make up the row
   * @return the PRLIClientDtls found
   */
  public PRLIClientDtls read(PRLIClientKey key) throws AppException, InformationalException;

  /**
   * Reads the PRLIClient row with the given key.
   * @param nfIndicator set when no row matches
   * @param key the PRLIClientKey values that select or make up the row
   * @return the PRLIClientDtls found
   */
  public PRLIClientDtls read(NotFoundIndicator nfIndicator, PRLIClientKey key) throws AppException,
      InformationalException;

  /**
   * Modifies the PRLIClient row with the given key.
   * @param key the PRLIClientKey values that select or make up the row
   * @param details the PRLIClientDtls values that select or make up the row
   */
  public void modify(PRLIClientKey key, PRLIClientDtls details) throws AppException,
      InformationalException;

  /**
   * Runs the searchByPRLIIDAndStatus search, handing each PRLIClient row to the read-multi operation.
   * @param key the PRLIIDStatusKey values that select or make up the row
   * @param rmop receives each row found
   */
  public void searchByPRLIIDAndStatus(PRLIIDStatusKey key, ReadmultiOperation<PRLIClientDtls> rmop)
      throws AppException, InformationalException;

  /**
   * Runs the searchByPRLIIDAndStatus search and returns the matching rows.
   * @param key the PRLIIDStatusKey values that select or make up the row
   * @return the rows found
   */
  public PRLIClientDtlsList searchByPRLIIDAndStatus(PRLIIDStatusKey key) throws AppException,
      InformationalException;

}
