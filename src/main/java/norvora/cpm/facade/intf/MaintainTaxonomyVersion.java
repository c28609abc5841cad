package norvora.cpm.facade.intf;

import norvora.cpm.facade.struct.CustomTaxonomyVersionDetails;
import norvora.cpm.facade.struct.ImportTranslationInformationDetails;
import norvora.cpm.facade.struct.InformationalMessageList;
import norvora.cpm.facade.struct.TaxonomyImportTranslationDetails;
import norvora.cpm.facade.struct.TaxonomyReviewAttributesList;
import norvora.cpm.facade.struct.TaxonomyVersionDataDetailsList;
import norvora.cpm.facade.struct.TaxonomyVersionDataImportStats;
import norvora.cpm.facade.struct.TaxonomyVersionDetails;
import norvora.cpm.facade.struct.TaxonomyVersionDetailsList;
import norvora.cpm.facade.struct.TaxonomyVersionKey;
import norvora.cpm.facade.struct.UpdateTaxonomyVersionDetails;
import norvora.cpm.facade.struct.ViewTaxonomyVersionDetails;
import norvora.cpm.sl.entity.struct.TaxonomyVersionDataKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/**
 * Maintain Taxonomy Version interface for handling taxonomy versions.
 */
@AccessLevel(AccessLevelType.EXTERNAL)
@BizInterface(BizInterfaceType.FACADE)
public interface MaintainTaxonomyVersion  {
  /**
   * Imports taxonomy data in CSV format.
   *
   * @param details
   * - The details of the taxonomy version to import.
   * @return - The key identifying the taxonomy version.
   * @throws AppException - Generic runtime exception.
   * @throws InformationalException - Generic informational message.
   */ @AccessLevel(AccessLevelType.INTERNAL)
  public TaxonomyVersionKey importTaxonomy(final TaxonomyVersionDetails details)
    throws AppException, InformationalException;

  /**
   * Lists the taxonomy versions.
   *
   * @return - The list of existing taxonomy versions.
   * @throws AppException - Generic runtime exception.
   * @throws InformationalException - Generic informational message.
   */ @AccessLevel(AccessLevelType.EXTERNAL)
  public TaxonomyVersionDetailsList listTaxonomyVersion() throws AppException,
    InformationalException;

  /**
   * Publish a custom taxonomy version.
   *
   * @param key - The key identifying the taxonomy version.
   * @throws AppException - Generic runtime exception.
   * @throws InformationalException - Generic informational message.
   *
   */ @AccessLevel(AccessLevelType.INTERNAL)
  public void publishTaxonomyVersion(
    final norvora.cpm.sl.entity.struct.TaxonomyVersionKey key)
    throws AppException, InformationalException;

  /**
   * List the taxonomy data (terms) for a taxonomy version.
   *
   * @param key - The key identifying the taxonomy version.
   * @return - The list of taxonomy data referenced under the version.
   * @throws AppException - Generic runtime exception.
   * @throws InformationalException - Generic informational message.
   */ @AccessLevel(AccessLevelType.INTERNAL)
  public TaxonomyVersionDataDetailsList
    listTaxonomyVersionDataForTaxonomyVersion(
      final norvora.cpm.sl.entity.struct.TaxonomyVersionKey key)
      throws AppException, InformationalException;

  /**
   * List the Taxonomy Version numbers and their associated Informational
   * messages. This method includes the informational message about the impact
   * due to the number change.
   *
   * @return - The list of information messages.
   * @throws AppException - Generic runtime exception.
   * @throws InformationalException - Generic informational message.
   */ @AccessLevel(AccessLevelType.INTERNAL)
  public InformationalMessageList listImportTaxonomyInformational()
    throws AppException, InformationalException;

  /**
   * Removes a taxonomy version.
   *
   * @param key - The key identifying the version.
   * @throws AppException - Generic runtime exception.
   * @throws InformationalException - Generic informational message.
   */ @AccessLevel(AccessLevelType.INTERNAL)
  public void removeTaxonomyVersion(
    final norvora.cpm.sl.entity.struct.TaxonomyVersionKey key)
    throws AppException, InformationalException;

  /**
   * Publishes all in-edit taxonomy terms created from a data import.
   * <p>
   * If an administrator is publishing a terminology import then this method is
   * invoked from a background process or whenever an administrator observes all
   * in-edit taxonomy terms are in an "In Review" state from the User Interface.
   *
   * @throws AppException - Generic runtime exception.
   * @throws InformationalException - Generic informational message.
   */ @AccessLevel(AccessLevelType.INTERNAL)
  public void publishInEditTaxonomyTerms() throws AppException,
    InformationalException;

  /**
   * Retrieves a taxonomy version data import stats with numbers of terms added,
   * updated and deactivated.
   *
   * @param dataKey - The key identifying the taxonomy data.
   * @return - TaxonomyVersionDataImportStats with number of terms added,
   * updated and deactivated.
   * @throws AppException - Generic runtime exception.
   * @throws InformationalException - Generic informational message.
   */ @AccessLevel(AccessLevelType.INTERNAL)
  public TaxonomyVersionDataImportStats
    viewTaxonomyImportStats(final TaxonomyVersionDataKey dataKey)
      throws AppException, InformationalException;

  /**
   * Similar to listImportTaxonomyInformational() method and returns list of
   * informational messages specific to taxonomy versions being published.
   *
   * @param key - The key identifying the taxonomy version.
   * @return - The list of information messages.
   * @throws AppException - Generic runtime exception.
   * @throws InformationalException - Generic informational message.
   */ @AccessLevel(AccessLevelType.INTERNAL)
  public InformationalMessageList listPublishTaxonomyInformational(
    final norvora.cpm.sl.entity.struct.TaxonomyVersionKey key)
    throws AppException, InformationalException;

  /**
   * Lists the taxonomy review attributes from the taxonomy import file that can
   * be mapped during taxonomy update.
   *
   * @return - The list of taxonomy review attributes that can be mapped.
   * @throws AppException - Generic runtime exception.
   * @throws InformationalException - Generic informational message.
   */ @AccessLevel(AccessLevelType.INTERNAL)
  public TaxonomyReviewAttributesList listUpdateReviewAttributes()
    throws AppException, InformationalException;

  /**
   * Updates taxonomy with the version details selected during taxonomy update.
   *
   * @param details - The version details selected for updating the taxonomy.
   * @return - The key identifying the taxonomy version.
   * @throws AppException - Generic runtime exception.
   * @throws InformationalException - Generic informational message.
   */ @AccessLevel(AccessLevelType.INTERNAL)
  public TaxonomyVersionKey updateTaxonomy(
    final UpdateTaxonomyVersionDetails details) throws AppException,
      InformationalException;

  /**
   * Imports taxonomy translation data in CSV format.
   *
   * @param details -
   * The details of the taxonomy version to import.
   * @return - The key and details of the taxonomy version identifying the
   * taxonomy version.
   * @throws AppException - Generic runtime exception.
   * @throws InformationalException - Generic informational message.
   */ @AccessLevel(AccessLevelType.INTERNAL)
  public TaxonomyImportTranslationDetails importTaxonomyTranslation(
    final TaxonomyVersionDetails details) throws AppException,
      InformationalException;

  /**
   * Stores taxonomy review attributes to be updated.
   *
   * @param details - The details taxonomy review attributes.
   * @return - The key identifying the taxonomy version.
   * @throws AppException - Generic runtime exception.
   * @throws InformationalException - Generic informational message.
   */ @AccessLevel(AccessLevelType.INTERNAL)
  public TaxonomyImportTranslationDetails addTaxonomyReviewAttributes(
    final UpdateTaxonomyVersionDetails details) throws AppException,
      InformationalException;

  /**
   * Returns the informational messages from taxonomy import translation
   * transaction.
   *
   * @param details The taxonomy import details with versionKey.
   * @return The list of language details from the taxonomy import file.
   * @throws AppException - Generic runtime exception.
   * @throws InformationalException - Generic informational message.
   */ @AccessLevel(AccessLevelType.INTERNAL)
  public ImportTranslationInformationDetails listImportTranslationInformations(
    final TaxonomyImportTranslationDetails details) throws AppException,
      InformationalException;

  /**
   * Views taxonomy version details.
   *
   * @param details - The details taxonomy version.
   * @return - The key and details identifying the taxonomy version.
   * @throws AppException - Generic runtime exception.
   * @throws InformationalException - Generic informational message.
   */ @AccessLevel(AccessLevelType.EXTERNAL)
  public ViewTaxonomyVersionDetails viewTaxonomyVersionDetails(
    final ViewTaxonomyVersionDetails details) throws AppException,
      InformationalException;

  /**
   * Creates a custom taxonomy version.
   *
   * @param details - The details taxonomy version.
   * @return - The key identifying the taxonomy version.
   * @throws AppException - Generic runtime exception.
   * @throws InformationalException - Generic informational message.
   */ @AccessLevel(AccessLevelType.INTERNAL)
  public TaxonomyVersionKey createTaxonomyVersion(
    final CustomTaxonomyVersionDetails details) throws AppException,
      InformationalException;

  /**
   * Updates a custom taxonomy version.
   *
   * @param details - The details taxonomy version.
   * @return - The key identifying the taxonomy version.
   * @throws AppException - Generic runtime exception.
   * @throws InformationalException - Generic informational message.
   */ @AccessLevel(AccessLevelType.INTERNAL)
  public TaxonomyVersionKey updateTaxonomyVersion(
    final CustomTaxonomyVersionDetails details) throws AppException,
      InformationalException;

  /**
   * Views details of the published Taxonomy Version.
   *
   * @return - The details of the published taxonomy version.
   * @throws AppException - Generic runtime exception.
   * @throws InformationalException - Generic informational message.
   */ @AccessLevel(AccessLevelType.INTERNAL)
  public ViewTaxonomyVersionDetails viewPublishedTaxonomyVersionDetails()
    throws AppException, InformationalException;
}
