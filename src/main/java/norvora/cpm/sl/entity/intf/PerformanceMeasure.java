package norvora.cpm.sl.entity.intf;

import norvora.cpm.sl.entity.struct.PerformanceMeasureDtls;
import norvora.cpm.sl.entity.struct.PerformanceMeasureDtlsList;
import norvora.cpm.sl.entity.struct.PerformanceMeasureKey;
import norvora.cpm.sl.entity.struct.SearchByMeasureStatusKey;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * Operations of the PerformanceMeasure entity, as its generated base class implements them. Represents a performance measure.
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface PerformanceMeasure {

  /**
   * Inserts a PerformanceMeasure row.
   * @param details the PerformanceMeasureDtls values that select or make up the row
   */
  public void insert(PerformanceMeasureDtls details) throws AppException, InformationalException;

  /**
   * Reads the PerformanceMeasure row with the given key.
   * @param key the PerformanceMeasureKey values that select or make up the row
   * @param forUpdate whether the row is read for update
   * @return the PerformanceMeasureDtls found
   */
  public PerformanceMeasureDtls read(PerformanceMeasureKey key, boolean forUpdate)
      throws AppException, InformationalException;

  /**
   * Reads the PerformanceMeasure row with the given key.
   * @param nfIndicator set when no row matches
   * @param key the PerformanceMeasureKey values that select or make up the row
   * @param forUpdate whether the row is read for update
   * @return the PerformanceMeasureDtls found
   */
  public PerformanceMeasureDtls read(NotFoundIndicator nfIndicator, PerformanceMeasureKey key,
      boolean forUpdate) throws AppException, InformationalException;

  /**
   * Reads the PerformanceMeasure row with the given key.
   * @param key the PerformanceMeasureKey values that select or make up the row
   * @return the PerformanceMeasureDtls found
   */
  public PerformanceMeasureDtls read(PerformanceMeasureKey key) throws AppException,
      InformationalException;

  /**
   * Reads the PerformanceMeasure row with the given key.
   * @param nfIndicator set when no row matches
   * @param key the PerformanceMeasureKey values that select or make up the row
   * @return the PerformanceMeasureDtls found
   */
  public PerformanceMeasureDtls read(NotFoundIndicator nfIndicator, PerformanceMeasureKey key)
      throws AppException, InformationalException;

  /**
   * Modifies the PerformanceMeasure row with the given key.
   * @param key the PerformanceMeasureKey values that select or make up the row
   * @param details the PerformanceMeasureDtls values that select or make up the row
   */
  public void modify(PerformanceMeasureKey key, PerformanceMeasureDtls details)
      throws AppException, InformationalException;

  /**
   * Runs the readAll search, handing each PerformanceMeasure row to the read-multi operation.
   * @param rmop receives each row found
   */
  public void readAll(ReadmultiOperation<PerformanceMeasureDtls> rmop) throws AppException,
      InformationalException;

  /**
   * Runs the readAll search and returns the matching rows.
   * @return the rows found
   */
  public PerformanceMeasureDtlsList readAll() throws AppException, InformationalException;

  /**
   * Runs the searchByMeasureAndStatus search, handing each PerformanceMeasure row to the read-multi operation.
   * @param key the SearchByMeasureStatusKey values that select or make up the row
   * @param rmop receives each row found
   */
  public void searchByMeasureAndStatus(SearchByMeasureStatusKey key,
      ReadmultiOperation<PerformanceMeasureDtls> rmop) throws AppException, InformationalException;

  /**
   * Runs the searchByMeasureAndStatus search and returns the matching rows.
   * @param key the SearchByMeasureStatusKey values that select or make up the row
   * @return the rows found
   */
  public PerformanceMeasureDtlsList searchByMeasureAndStatus(SearchByMeasureStatusKey key)
      throws AppException, InformationalException;

  /**
   * Runs the insertPerformanceMeasure operation.
   * @param dtls the PerformanceMeasureDtls values that select or make up the row
   */
  public void insertPerformanceMeasure(PerformanceMeasureDtls dtls) throws AppException,
      InformationalException;

}
