package norvora.workspaceservices.localization.intf;

import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;
import norvora.workspaceservices.localization.struct.ReadByLocalizableTextIDandLocaleKey;
import norvora.workspaceservices.localization.struct.SearchByLocalizableTextIDKey;
import norvora.workspaceservices.localization.struct.TextTranslationDtls;
import norvora.workspaceservices.localization.struct.TextTranslationDtlsList;
import norvora.workspaceservices.localization.struct.TextTranslationKey;

/**
 * Entity Business Interface class for the TextTranslation object: the text of a localizable text in
 * one locale.
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface TextTranslation {

  /**
   * Inserts a translation; a zero textTranslationID gets a unique ID.
   *
   * @param details the translation
   * @throws AppException when the row cannot be written
   * @throws InformationalException when the row cannot be written
   */
  public void insert(TextTranslationDtls details) throws AppException, InformationalException;

  /**
   * Reads a translation.
   *
   * @param key the translation ID
   * @return the translation; a missing row raises AppException
   * @throws AppException when there is no such row
   * @throws InformationalException when the read fails
   */
  public TextTranslationDtls read(TextTranslationKey key)
    throws AppException, InformationalException;

  /**
   * Reads a translation, setting the indicator when there is none.
   *
   * @param nfIndicator set when the row is not found
   * @param key the translation ID
   * @return the translation, or null when not found
   * @throws AppException when the read fails
   * @throws InformationalException when the read fails
   */
  public TextTranslationDtls read(NotFoundIndicator nfIndicator, TextTranslationKey key)
    throws AppException, InformationalException;

  /**
   * Modifies a translation.
   *
   * @param key the translation ID
   * @param details the new values
   * @throws AppException when the row cannot be written
   * @throws InformationalException when the row cannot be written
   */
  public void modify(TextTranslationKey key, TextTranslationDtls details)
    throws AppException, InformationalException;

  /**
   * Removes a translation.
   *
   * @param key the translation ID
   * @throws AppException when the row cannot be removed
   * @throws InformationalException when the row cannot be removed
   */
  public void remove(TextTranslationKey key) throws AppException, InformationalException;

  /**
   * Reads the translation of a localizable text in a locale.
   *
   * @param key the localizable text ID and the locale code
   * @return the translation; a missing row raises AppException
   * @throws AppException when there is no such row
   * @throws InformationalException when the read fails
   */
  public TextTranslationDtls readByLocalizableTextIDandLocale(
    ReadByLocalizableTextIDandLocaleKey key) throws AppException, InformationalException;

  /**
   * Reads the translation of a localizable text in a locale, setting the indicator when there is
   * none.
   *
   * @param nfIndicator set when the row is not found
   * @param key the localizable text ID and the locale code
   * @return the translation, or null when not found
   * @throws AppException when the read fails
   * @throws InformationalException when the read fails
   */
  public TextTranslationDtls readByLocalizableTextIDandLocale(NotFoundIndicator nfIndicator,
    ReadByLocalizableTextIDandLocaleKey key) throws AppException, InformationalException;

  /**
   * Lists the translations of a localizable text.
   *
   * @param key the localizable text ID
   * @return the translations, ordered by locale
   * @throws AppException when the read fails
   * @throws InformationalException when the read fails
   */
  public TextTranslationDtlsList searchByLocalizableTextID(SearchByLocalizableTextIDKey key)
    throws AppException, InformationalException;

  /**
   * Hands the translations of a localizable text one by one to a readmulti operation.
   *
   * @param key the localizable text ID
   * @param rmop the operation that takes each row
   * @throws AppException when the read fails
   * @throws InformationalException when the read fails
   */
  public void searchByLocalizableTextID(SearchByLocalizableTextIDKey key,
    ReadmultiOperation<TextTranslationDtls> rmop) throws AppException, InformationalException;

  /**
   * Queues the insert of a translation in a batch; the details must carry their ID.
   *
   * @param details the translation
   * @throws AppException when the batch is full
   * @throws InformationalException when the row cannot be queued
   */
  public void createTextTranslations(TextTranslationDtls details)
    throws AppException, InformationalException;

  /**
   * Sets the most inserts the batch may hold.
   *
   * @param newBatchLimit the limit
   */
  public void createTextTranslations$setBatchSize(int newBatchLimit);

  /**
   * Writes the inserts queued since the last run.
   *
   * @return the rows each write changed
   * @throws AppException when the batch fails
   * @throws InformationalException when the batch fails
   */
  public int[] createTextTranslations$execute() throws AppException, InformationalException;

  /**
   * Queues the modification of a translation in a batch.
   *
   * @param key the translation ID
   * @param details the new values
   * @throws AppException when the batch is full
   * @throws InformationalException when the row cannot be queued
   */
  public void modifyTextTranslations(TextTranslationKey key, TextTranslationDtls details)
    throws AppException, InformationalException;

  /**
   * Sets the most modifications the batch may hold.
   *
   * @param newBatchLimit the limit
   */
  public void modifyTextTranslations$setBatchSize(int newBatchLimit);

  /**
   * Writes the modifications queued since the last run.
   *
   * @return the rows each write changed
   * @throws AppException when the batch fails
   * @throws InformationalException when the batch fails
   */
  public int[] modifyTextTranslations$execute() throws AppException, InformationalException;
}
