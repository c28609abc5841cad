package norvora.cpm.facade.intf;

import norvora.cpm.facade.struct.ListTaxonomyImportLogIn;
import norvora.cpm.facade.struct.TaxonomyImportLogDetails;
import norvora.cpm.facade.struct.TaxonomyImportLogPageDetails;
import norvora.cpm.facade.struct.TaxonomyImportLogSummaryDetailsList;
import norvora.cpm.sl.struct.TaxonomyImportLogKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/**
 * This interface provides access to the taxonomy import log details.
 */
@AccessLevel(AccessLevelType.INTERNAL)
@BizInterface(BizInterfaceType.FACADE)
public interface MaintainTaxonomyImportLog {

  /**
   * The method return list of taxonomy import logs which are created while
   * importing a new term.
   * 
   * @param listTaxonomyImportLogIn
   * Details of the taxonomy non-import logs.
   * 
   * @return List of taxonomy import logs details.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public TaxonomyImportLogSummaryDetailsList listImportLogsForNewTerms(
    norvora.cpm.facade.struct.ListTaxonomyImportLogIn listTaxonomyImportLogIn)
    throws AppException, InformationalException;

  /**
   * The method return list of taxonomy import logs which are created while
   * importing a modified term.
   * 
   * @param listTaxonomyImportLogIn
   * Details of the taxonomy non-import logs.
   * 
   * @return List of taxonomy import logs details.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public TaxonomyImportLogSummaryDetailsList listImportLogsForModifiedTerms(
    norvora.cpm.facade.struct.ListTaxonomyImportLogIn listTaxonomyImportLogIn)
    throws AppException, InformationalException;

  /**
   * The method return list of taxonomy import logs which are created while
   * importing a deleted term.
   * 
   * @param listTaxonomyImportLogIn
   * Details of the taxonomy non-import logs.
   * 
   * @return List of taxonomy import logs details.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public TaxonomyImportLogSummaryDetailsList listImportLogsForDeletedTerms(
    norvora.cpm.facade.struct.ListTaxonomyImportLogIn listTaxonomyImportLogIn)
    throws AppException, InformationalException;

  /**
   * The method return list of taxonomy import logs which are created while
   * importing a replaced term.
   * 
   * @param listTaxonomyImportLogIn
   * Details of the taxonomy non-import logs.
   * 
   * @return List of taxonomy import logs details.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public TaxonomyImportLogSummaryDetailsList listImportLogsForReplacedTerms(
    norvora.cpm.facade.struct.ListTaxonomyImportLogIn listTaxonomyImportLogIn)
    throws AppException, InformationalException;

  /**
   * The method return list of taxonomy import logs which are created while
   * importing a not imported term.
   * 
   * @param listTaxonomyImportLogIn
   * Details of the taxonomy non-import logs.
   * 
   * @return List of taxonomy import logs details.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public TaxonomyImportLogSummaryDetailsList listImportLogsForNotImportedTerms(
    norvora.cpm.facade.struct.ListTaxonomyImportLogIn listTaxonomyImportLogIn)
    throws AppException, InformationalException;

  /**
   * This method views a taxonomy import log.
   * 
   * @param taxonomyImportLogKey
   * The taxonomy import log ID.
   * 
   * @return Taxonomy import log details.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public TaxonomyImportLogDetails viewTaxonomyImportLog(
    norvora.cpm.sl.struct.TaxonomyImportLogKey taxonomyImportLogKey)
    throws AppException, InformationalException;

  /**
   * This method return page number and pages count.
   * 
   * @param pageDetails
   * The details information.
   * 
   * @return Page details.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public TaxonomyImportLogPageDetails getPageNumber(
    TaxonomyImportLogPageDetails pageDetails)
    throws AppException, InformationalException;

}
