package norvora.cpm.sl.entity.intf;

import norvora.cpm.sl.entity.struct.PRLICorrectionHistoryDtls;
import norvora.cpm.sl.entity.struct.PRLICorrectionHistoryDtlsList;
import norvora.cpm.sl.entity.struct.PRLICorrectionKey;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/**
 * Operations of the PRLICorrectionHistory entity, as its generated base class implements them. Entity Base class for PRLICorrectionHistory
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface PRLICorrectionHistory {

  /**
   * Inserts a PRLICorrectionHistory row.
   * @param details the norvora.cpm.sl.entity.struct.PRLICorrectionHistoryDtls values that select or make up the row
   */
  public void insert(norvora.cpm.sl.entity.struct.PRLICorrectionHistoryDtls details)
      throws AppException, InformationalException;

  /**
   * Runs the searchByPRLICorrection search, handing each PRLICorrectionHistory row to the read-multi operation.
   * @param rmkey the norvora.cpm.sl.entity.struct.PRLICorrectionKey values that select or make up the row
   * @param rmop receives each row found
   */
  public void searchByPRLICorrection(norvora.cpm.sl.entity.struct.PRLICorrectionKey rmkey,
      ReadmultiOperation<PRLICorrectionHistoryDtls> rmop) throws AppException,
      InformationalException;

  /**
   * Runs the searchByPRLICorrection search and returns the matching rows.
   * @param rmkey the norvora.cpm.sl.entity.struct.PRLICorrectionKey values that select or make up the row
   * @return the rows found
   */
  public PRLICorrectionHistoryDtlsList searchByPRLICorrection(norvora.cpm.sl.entity.struct.PRLICorrectionKey rmkey)
      throws AppException, InformationalException;

}
