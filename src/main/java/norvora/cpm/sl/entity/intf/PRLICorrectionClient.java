package norvora.cpm.sl.entity.intf;

import norvora.cpm.sl.entity.struct.PRLICorrectionClientDtls;
import norvora.cpm.sl.entity.struct.PRLICorrectionClientDtlsList;
import norvora.cpm.sl.entity.struct.PRLICorrectionClientKey;
import norvora.cpm.sl.entity.struct.PRLICorrectionIDStatusKey;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * Operations of the PRLICorrectionClient entity, as its generated base class implements them. Entity Base class for PRLICorrectionClient
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface PRLICorrectionClient {

  /**
   * Inserts a PRLICorrectionClient row.
   * @param details the norvora.cpm.sl.entity.struct.PRLICorrectionClientDtls values that select or make up the row
   */
  public void insert(norvora.cpm.sl.entity.struct.PRLICorrectionClientDtls details)
      throws AppException, InformationalException;

  /**
   * Reads the PRLICorrectionClient row with the given key.
   * @param key the norvora.cpm.sl.entity.struct.PRLICorrectionClientKey values that select or make up the row
   * @param forUpdate whether the row is read for update
   * @return the PRLICorrectionClientDtls found
   */
  public PRLICorrectionClientDtls read(norvora.cpm.sl.entity.struct.PRLICorrectionClientKey key,
      boolean forUpdate) throws AppException, InformationalException;

  /**
   * Reads the PRLICorrectionClient row with the given key.
   * @param nfIndicator set when no row matches
   * @param key the norvora.cpm.sl.entity.struct.PRLICorrectionClientKey values that select or make up the row
   * @param forUpdate whether the row is read for update
   * @return the PRLICorrectionClientDtls found
   */
  public PRLICorrectionClientDtls read(NotFoundIndicator nfIndicator,
      norvora.cpm.sl.entity.struct.PRLICorrectionClientKey key, boolean forUpdate)
      throws AppException, InformationalException;

  /**
   * Reads the PRLICorrectionClient row with the given key.
   * @param key the norvora.cpm.sl.entity.struct.PRLICorrectionClientKey values that select or make up the row
   * @return the PRLICorrectionClientDtls found
   */
  public PRLICorrectionClientDtls read(norvora.cpm.sl.entity.struct.PRLICorrectionClientKey key)
      throws AppException, InformationalException;

  /**
   * Reads the PRLICorrectionClient row with the given key.
   * @param nfIndicator set when no row matches
   * @param key the norvora.cpm.sl.entity.struct.PRLICorrectionClientKey values that select or make up the row
   * @return the PRLICorrectionClientDtls found
   */
  public PRLICorrectionClientDtls read(NotFoundIndicator nfIndicator,
      norvora.cpm.sl.entity.struct.PRLICorrectionClientKey key) throws AppException,
      InformationalException;

  /**
   * Modifies the PRLICorrectionClient row with the given key.
   * @param key the norvora.cpm.sl.entity.struct.PRLICorrectionClientKey values that select or make up the row
   * @param details the norvora.cpm.sl.entity.struct.PRLICorrectionClientDtls values that select or make up the row
   */
  public void modify(norvora.cpm.sl.entity.struct.PRLICorrectionClientKey key,
      norvora.cpm.sl.entity.struct.PRLICorrectionClientDtls details) throws AppException,
      InformationalException;

  /**
   * Runs the searchByPRLICorrectionIDAndStatus search, handing each PRLICorrectionClient row to the read-multi operation.
   * @param prliCorrectionIDStatusKey the norvora.cpm.sl.entity.struct.PRLICorrectionIDStatusKey values that select or make up the row
   * @param rmop receives each row found
   */
  public void searchByPRLICorrectionIDAndStatus(norvora.cpm.sl.entity.struct.PRLICorrectionIDStatusKey prliCorrectionIDStatusKey,
      ReadmultiOperation<PRLICorrectionClientDtls> rmop) throws AppException,
      InformationalException;

  /**
   * Runs the searchByPRLICorrectionIDAndStatus search and returns the matching rows.
   * @param prliCorrectionIDStatusKey the norvora.cpm.sl.entity.struct.PRLICorrectionIDStatusKey values that select or make up the row
   * @return the rows found
   */
  public PRLICorrectionClientDtlsList searchByPRLICorrectionIDAndStatus(norvora.cpm.sl.entity.struct.PRLICorrectionIDStatusKey prliCorrectionIDStatusKey)
      throws AppException, InformationalException;

}
