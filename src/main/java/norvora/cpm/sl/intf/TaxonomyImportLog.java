/*
 * Declares the data operations on taxonomy import log records, looked up by their own key or by
 * the taxonomy version data they belong to, optionally narrowed by import type. Besides single
 * inserts and modify by key, it offers a batched create made of three related methods, a bulk
 * remove by taxonomy version data and a count of logs matching version and import type. Every
 * method declares AppException and InformationalException except createImportLogs$setBatchSize,
 * which declares none.
 */
package norvora.cpm.sl.intf;

import norvora.cpm.sl.entity.struct.TaxonomyVersionDataKey;
import norvora.cpm.sl.struct.CountTaxonomyImportLog;
import norvora.cpm.sl.struct.TaxonomyImportLogDtls;
import norvora.cpm.sl.struct.TaxonomyImportLogDtlsList;
import norvora.cpm.sl.struct.TaxonomyImportLogKey;
import norvora.cpm.sl.struct.TaxonomyVersionAndImportTypeSearchCriterion;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

@BizInterface(BizInterfaceType.ENTITY)
public interface TaxonomyImportLog {

  public void insert(TaxonomyImportLogDtls taximportlogdtls)
      throws AppException, InformationalException;

  /**
   * Returns all logs for one taxonomy version data key as a list; the overload below takes a
   * ReadmultiOperation typed on TaxonomyImportLogDtls instead and returns nothing.
   */
  public TaxonomyImportLogDtlsList searchByTaxonomyVersionData(
      TaxonomyVersionDataKey taxonomyversiondatakey)
      throws AppException, InformationalException;

  public void searchByTaxonomyVersionData(
      TaxonomyVersionDataKey taxonomyversiondatakey,
      ReadmultiOperation<TaxonomyImportLogDtls> operation)
      throws AppException, InformationalException;

  /**
   * Same pair of forms as searchByTaxonomyVersionData, but the criterion also carries the import
   * type; countByTaxonomyVersionDataAndImportType takes this same criterion type.
   */
  public TaxonomyImportLogDtlsList searchByTaxonomyVersionDataAndImportType(
      TaxonomyVersionAndImportTypeSearchCriterion taxversionanditypesearchcriterion)
      throws AppException, InformationalException;

  public void searchByTaxonomyVersionDataAndImportType(
      TaxonomyVersionAndImportTypeSearchCriterion taxversionanditypesearchcriterion,
      ReadmultiOperation<TaxonomyImportLogDtls> operation)
      throws AppException, InformationalException;

  public TaxonomyImportLogDtls read(TaxonomyImportLogKey taximportlogkey)
      throws AppException, InformationalException;

  public TaxonomyImportLogDtls read(TaxonomyImportLogKey taximportlogkey,
      boolean islock) throws AppException, InformationalException;

  public TaxonomyImportLogDtls read(NotFoundIndicator notfoundindicator,
      TaxonomyImportLogKey taximportlogkey)
      throws AppException, InformationalException;

  public TaxonomyImportLogDtls read(NotFoundIndicator notfoundindicator,
      TaxonomyImportLogKey taximportlogkey, boolean islock)
      throws AppException, InformationalException;

  /**
   * createImportLogs, createImportLogs$setBatchSize and createImportLogs$execute form one group:
   * the first takes a log record, the second an int batch size, and the third takes no arguments
   * and returns an int array.
   */
  public void createImportLogs(TaxonomyImportLogDtls taximportlogdtls)
      throws AppException, InformationalException;

  public void createImportLogs$setBatchSize(int batchsize);

  public int[] createImportLogs$execute() throws AppException,
      InformationalException;

  /**
   * Removes by TaxonomyVersionDataKey rather than by TaxonomyImportLogKey, so the call targets
   * logs by their version data, not a single log.
   */
  public void removeByTaxonomyVersionData(
      TaxonomyVersionDataKey taxonomyversiondata)
      throws AppException, InformationalException;

  /**
   * The count comes back wrapped in CountTaxonomyImportLog, whose numberOfLogs field is an int.
   */
  public CountTaxonomyImportLog countByTaxonomyVersionDataAndImportType(
      TaxonomyVersionAndImportTypeSearchCriterion taxversionanditmptyposcriterion)
      throws AppException, InformationalException;

  public void modify(TaxonomyImportLogKey taxonomyimportlogkey,
      TaxonomyImportLogDtls taximportlogdtls)
      throws AppException, InformationalException;

}
