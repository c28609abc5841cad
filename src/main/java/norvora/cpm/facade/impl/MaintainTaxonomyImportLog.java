/*
 * Lists the import log entries of one taxonomy version for a single import type, turns them into
 * summary rows, sorts the rows by code and returns one page of at most 50 rows. The five list
 * methods differ only in the import type they search for and in the two flags they pass to
 * populateSummaryDetails, which picks the old or new values for each row. getPageNumber moves the
 * page number that a later list call reads, and viewTaxonomyImportLog copies every field of one
 * log entry into a details struct.
 */
package norvora.cpm.facade.impl;

import com.google.inject.Inject;

import norvora.cpm.facade.struct.ListTaxonomyImportLogIn;
import norvora.cpm.facade.struct.TaxonomyImportLogDetails;
import norvora.cpm.facade.struct.TaxonomyImportLogPageDetails;
import norvora.cpm.facade.struct.TaxonomyImportLogSummaryDetails;
import norvora.cpm.facade.struct.TaxonomyImportLogSummaryDetailsList;
import norvora.cpm.sl.struct.TaxonomyImportLogKey;
import norvora.taxonomy.impl.TAXONOMY_TERM_IMPORT_TYPEEntry;
import norvora.taxonomy.impl.TaxonomyImportLog;
import norvora.taxonomy.impl.TaxonomyImportLogDAO;
import norvora.taxonomy.impl.TaxonomyVersionData;
import norvora.taxonomy.impl.TaxonomyVersionDataDAO;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;

import java.util.Collections;
import java.util.Comparator;
import java.util.Set;

public abstract class MaintainTaxonomyImportLog extends
  norvora.cpm.facade.base.MaintainTaxonomyImportLog {

  /**
   * The constructor has Guice inject the two DAO fields below; an instance created with new would
   * otherwise have them null, and every method that reads them would fail.
   */
  public MaintainTaxonomyImportLog() {
    GuiceWrapper.getInjector().injectMembers(this);
  }

  @Inject
  protected TaxonomyImportLogDAO taxonomyImportLogDAO;

  @Inject
  protected TaxonomyVersionDataDAO taxonomyVersionDataDAO;

  /**
   * Changes the page number by one and returns the same object it was given. For example, pageNo 2
   * with "Next" becomes 3. Any other action string leaves the page number as it is.
   */
  @Override
  public TaxonomyImportLogPageDetails
      getPageNumber(final TaxonomyImportLogPageDetails taxonomyImportLogPageDetailsIn)
    	    throws AppException, InformationalException{
    
    if ("Next".equals(taxonomyImportLogPageDetailsIn.actionString)) {
      taxonomyImportLogPageDetailsIn.pageNo++;
    } else if ("Back".equals(taxonomyImportLogPageDetailsIn.actionString)) {
      taxonomyImportLogPageDetailsIn.pageNo--;
    }
    return taxonomyImportLogPageDetailsIn;    
  }
  
  @Override
  public TaxonomyImportLogSummaryDetailsList
      listImportLogsForDeletedTerms(final ListTaxonomyImportLogIn listTaxonomyImportLogIn)
          throws AppException, InformationalException {

    TaxonomyVersionData taxonomyVersionData = taxonomyVersionDataDAO.get(
        listTaxonomyImportLogIn.taxonomyVersionDataID);

    Set<TaxonomyImportLog> taxonomyImportLogs = taxonomyImportLogDAO.searchBy(
        taxonomyVersionData, TAXONOMY_TERM_IMPORT_TYPEEntry.DELETED);

    // Deleted terms show their new code, new name and creation date, and have no old-value
    // columns.
    return populateSummaryDetails(taxonomyImportLogs, false, false, listTaxonomyImportLogIn.pageNo);
  }

  @Override
  public TaxonomyImportLogSummaryDetailsList
      listImportLogsForModifiedTerms(final ListTaxonomyImportLogIn listTaxonomyImportLogIn)
          throws AppException, InformationalException {

    TaxonomyVersionData taxonomyVersionData = taxonomyVersionDataDAO.get(
        listTaxonomyImportLogIn.taxonomyVersionDataID);

    Set<TaxonomyImportLog> taxonomyImportLogs = taxonomyImportLogDAO.searchBy(
        taxonomyVersionData, TAXONOMY_TERM_IMPORT_TYPEEntry.MODIFIED);

    // Modified terms show their old code, old name and modified date, because oldValues is true.
    return populateSummaryDetails(taxonomyImportLogs, true, false, listTaxonomyImportLogIn.pageNo);
  }

  @Override
  public TaxonomyImportLogSummaryDetailsList
      listImportLogsForNewTerms(final ListTaxonomyImportLogIn listTaxonomyImportLogIn)
          throws AppException, InformationalException {

    TaxonomyVersionData taxonomyVersionData = taxonomyVersionDataDAO.get(
        listTaxonomyImportLogIn.taxonomyVersionDataID);

    Set<TaxonomyImportLog> taxonomyImportLogs = taxonomyImportLogDAO.searchBy(
        taxonomyVersionData, TAXONOMY_TERM_IMPORT_TYPEEntry.NEW_TERM);

    return populateSummaryDetails(taxonomyImportLogs, false, false, listTaxonomyImportLogIn.pageNo);
  }

  @Override
  public TaxonomyImportLogSummaryDetailsList
      listImportLogsForNotImportedTerms(final ListTaxonomyImportLogIn listTaxonomyImportLogIn)
          throws AppException, InformationalException {

    TaxonomyVersionData taxonomyVersionData = taxonomyVersionDataDAO.get(
        listTaxonomyImportLogIn.taxonomyVersionDataID);

    Set<TaxonomyImportLog> taxonomyImportLogs = taxonomyImportLogDAO.searchBy(
        taxonomyVersionData, TAXONOMY_TERM_IMPORT_TYPEEntry.NOT_IMPORTED);

    return populateSummaryDetails(taxonomyImportLogs, false, false, listTaxonomyImportLogIn.pageNo);
  }

  @Override
  public TaxonomyImportLogSummaryDetailsList
      listImportLogsForReplacedTerms(final ListTaxonomyImportLogIn listTaxonomyImportLogIn)
          throws AppException, InformationalException {

    TaxonomyVersionData taxonomyVersionData = taxonomyVersionDataDAO.get(
        listTaxonomyImportLogIn.taxonomyVersionDataID);

    Set<TaxonomyImportLog> taxonomyImportLogs = taxonomyImportLogDAO.searchBy(
        taxonomyVersionData, TAXONOMY_TERM_IMPORT_TYPEEntry.REPLACED);

    // Replaced terms show their new code, new name and creation date, plus the old code and name
    // in the extra columns, because bothValues is true.
    return populateSummaryDetails(taxonomyImportLogs, false, true, listTaxonomyImportLogIn.pageNo);
  }

  @Override
  public TaxonomyImportLogDetails viewTaxonomyImportLog(
      final TaxonomyImportLogKey taxonomyImportLogKey)
          throws AppException, InformationalException {

    TaxonomyImportLogDetails taxonomyImportLogDetails = new TaxonomyImportLogDetails();
    // Loads the log entry by the key's ID, then copies each of its stored fields into the details
    // struct. The import type is stored as its code.
    TaxonomyImportLog taxonomyImportLog = taxonomyImportLogDAO.get(taxonomyImportLogKey.taxonomyImportLogID);

    taxonomyImportLogDetails.dtls.taxonomyImportLogID = taxonomyImportLog.getID();
    taxonomyImportLogDetails.dtls.createdDate = taxonomyImportLog.getCreationDate();
    taxonomyImportLogDetails.dtls.description = taxonomyImportLog.getDescription();
    taxonomyImportLogDetails.dtls.importType = taxonomyImportLog.getImportType().getCode();
    taxonomyImportLogDetails.dtls.modifiedDate = taxonomyImportLog.getModifiedDate();
    taxonomyImportLogDetails.dtls.newCode = taxonomyImportLog.getNewCode();
    taxonomyImportLogDetails.dtls.newDefinition = taxonomyImportLog.getNewDefinition();
    taxonomyImportLogDetails.dtls.newName = taxonomyImportLog.getNewName();
    taxonomyImportLogDetails.dtls.oldCode = taxonomyImportLog.getOldCode();
    taxonomyImportLogDetails.dtls.oldDefinition = taxonomyImportLog.getOldDefinition();
    taxonomyImportLogDetails.dtls.oldName = taxonomyImportLog.getOldName();

    return taxonomyImportLogDetails;
  }

  /**
   * When oldValues is true, code, name and date come from the old code, old name and modified
   * date; otherwise they come from the new code, new name and creation date. When bothValues is
   * true, the old code and name are also set. pageNo counts from 0 and is used only when there are
   * more than 50 entries.
   */
  protected TaxonomyImportLogSummaryDetailsList populateSummaryDetails(
      final Set<TaxonomyImportLog> taxonomyImportLogs,
      final boolean oldValues, final boolean bothValues, int pageNo){

    TaxonomyImportLogSummaryDetailsList taxonomyImportLogSummaryDetailsList =
        new TaxonomyImportLogSummaryDetailsList();
    
    TaxonomyImportLogSummaryDetailsList taxonomyImportLogSummaryDetailsSubList =
        new TaxonomyImportLogSummaryDetailsList();

    // The order in which the set yields its entries is not fixed, so the rows are sorted after the
    // loop, before any page is cut from them.
    for (TaxonomyImportLog taxonomyImportLog : taxonomyImportLogs) {

      TaxonomyImportLogSummaryDetails taxonomyImportLogSummaryDetails =
          new TaxonomyImportLogSummaryDetails();

      taxonomyImportLogSummaryDetails.taxonomyImportLogID = taxonomyImportLog.getID();
      if (oldValues) {
        taxonomyImportLogSummaryDetails.code = taxonomyImportLog.getOldCode();
        taxonomyImportLogSummaryDetails.name = taxonomyImportLog.getOldName();
        taxonomyImportLogSummaryDetails.date = taxonomyImportLog.getModifiedDate();
      } else {
        taxonomyImportLogSummaryDetails.code = taxonomyImportLog.getNewCode();
        taxonomyImportLogSummaryDetails.name = taxonomyImportLog.getNewName();
        taxonomyImportLogSummaryDetails.date = taxonomyImportLog.getCreationDate();
      }

      if (bothValues) {
        taxonomyImportLogSummaryDetails.oldCode = taxonomyImportLog.getOldCode();
        taxonomyImportLogSummaryDetails.oldName = taxonomyImportLog.getOldName();
      }
      taxonomyImportLogSummaryDetailsList.dtlsList.addRef(
          taxonomyImportLogSummaryDetails);
    }
    // Sort the list
    sortByCode(taxonomyImportLogSummaryDetailsList);
    
    // With 50 entries or fewer, the whole sorted list is returned, and hasNext and hasPrevious
    // keep the defaults of a new list.
    if (taxonomyImportLogs.size() > 50) {

      // For example, with 120 entries and pageNo 2, begin is 100 and end is 150. End is then
      // clamped to 120, hasNext is false and hasPrevious is true, so the page holds 20 rows.
      int begin = (pageNo * 50);
      int end = begin + 50;
      
      taxonomyImportLogSummaryDetailsSubList.hasNext = true;
      taxonomyImportLogSummaryDetailsSubList.hasPrevious = true;

      // Only the first page, where begin is 0, turns off hasPrevious.
      if (0 == begin) {
        taxonomyImportLogSummaryDetailsSubList.hasPrevious = false;
      }
      // The last page is reached when end meets or passes the entry count. End is clamped so that
      // subList does not go past the list.
      if (end >= taxonomyImportLogs.size()) {
        taxonomyImportLogSummaryDetailsSubList.hasNext = false;
        end = taxonomyImportLogs.size();
      }
      // Rows begin through end minus one of the sorted list are added to the separate page list,
      // which is what gets returned.
      taxonomyImportLogSummaryDetailsSubList.dtlsList.addAll(
          taxonomyImportLogSummaryDetailsList.dtlsList.subList(begin, end));
    } else {
      taxonomyImportLogSummaryDetailsSubList = taxonomyImportLogSummaryDetailsList;
    }

    return taxonomyImportLogSummaryDetailsSubList;
  }
  /**
   * Sorts the list in place by code, ignoring case. Collections.sort is stable, so rows whose
   * codes differ only by case keep the order they had before the sort.
   */
  protected void sortByCode(
      TaxonomyImportLogSummaryDetailsList
      unsortedTaxonomyImportLogSummaryDetailsList) {

    Collections.sort(unsortedTaxonomyImportLogSummaryDetailsList.dtlsList,
        new Comparator<TaxonomyImportLogSummaryDetails>() {
        @Override
        public int compare(TaxonomyImportLogSummaryDetails lhs,
            TaxonomyImportLogSummaryDetails rhs) {
            return lhs.code.compareToIgnoreCase(rhs.code);
          }
        });
    }
  }
