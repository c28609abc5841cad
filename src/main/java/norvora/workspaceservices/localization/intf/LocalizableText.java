package norvora.workspaceservices.localization.intf;

import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;
import norvora.workspaceservices.localization.struct.LocalizableTextDtls;
import norvora.workspaceservices.localization.struct.LocalizableTextKey;

/**
 * Entity Business Interface class for the LocalizableText object: a text that has one translation
 * per locale (the translations are rows of the TextTranslation entity).
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface LocalizableText {

  /**
   * Inserts a localizable text; a zero localizableTextID gets a unique ID.
   *
   * @param details the localizable text
   * @throws AppException when the row cannot be written
   * @throws InformationalException when the row cannot be written
   */
  public void insert(LocalizableTextDtls details)
    throws AppException, InformationalException;

  /**
   * Reads a localizable text.
   *
   * @param key the localizable text ID
   * @return the localizable text; a missing row raises AppException
   * @throws AppException when there is no such row
   * @throws InformationalException when the read fails
   */
  public LocalizableTextDtls read(LocalizableTextKey key)
    throws AppException, InformationalException;

  /**
   * Reads a localizable text.
   *
   * @param key the localizable text ID
   * @param forUpdate whether a lock for update is wanted
   * @return the localizable text; a missing row raises AppException
   * @throws AppException when there is no such row
   * @throws InformationalException when the read fails
   */
  public LocalizableTextDtls read(LocalizableTextKey key, boolean forUpdate)
    throws AppException, InformationalException;

  /**
   * Reads a localizable text, setting the indicator when there is none.
   *
   * @param nfIndicator set when the row is not found
   * @param key the localizable text ID
   * @return the localizable text, or null when not found
   * @throws AppException when the read fails
   * @throws InformationalException when the read fails
   */
  public LocalizableTextDtls read(NotFoundIndicator nfIndicator, LocalizableTextKey key)
    throws AppException, InformationalException;

  /**
   * Reads a localizable text, setting the indicator when there is none.
   *
   * @param nfIndicator set when the row is not found
   * @param key the localizable text ID
   * @param forUpdate whether a lock for update is wanted
   * @return the localizable text, or null when not found
   * @throws AppException when the read fails
   * @throws InformationalException when the read fails
   */
  public LocalizableTextDtls read(NotFoundIndicator nfIndicator, LocalizableTextKey key,
    boolean forUpdate) throws AppException, InformationalException;

  /**
   * Modifies a localizable text (with the version number lock).
   *
   * @param key the localizable text ID
   * @param details the new values
   * @throws AppException when the row cannot be written
   * @throws InformationalException when the row cannot be written
   */
  public void modify(LocalizableTextKey key, LocalizableTextDtls details)
    throws AppException, InformationalException;

  /**
   * Removes a localizable text (its translations are removed separately).
   *
   * @param key the localizable text ID
   * @throws AppException when the row cannot be removed
   * @throws InformationalException when the row cannot be removed
   */
  public void remove(LocalizableTextKey key) throws AppException, InformationalException;

  /**
   * Queues the insert of a localizable text in a batch; the details must carry their ID.
   *
   * @param details the localizable text
   * @throws AppException when the batch is full
   * @throws InformationalException when the row cannot be queued
   */
  public void createLocalizableTexts(LocalizableTextDtls details)
    throws AppException, InformationalException;

  /**
   * Sets the most inserts the batch may hold.
   *
   * @param newBatchLimit the limit
   */
  public void createLocalizableTexts$setBatchSize(int newBatchLimit);

  /**
   * Writes the inserts queued since the last run.
   *
   * @return the rows each write changed
   * @throws AppException when the batch fails
   * @throws InformationalException when the batch fails
   */
  public int[] createLocalizableTexts$execute() throws AppException, InformationalException;

  /**
   * Queues the modification of a localizable text in a batch.
   *
   * @param key the localizable text ID
   * @param details the new values
   * @throws AppException when the batch is full
   * @throws InformationalException when the row cannot be queued
   */
  public void modifyLocalizableTexts(LocalizableTextKey key, LocalizableTextDtls details)
    throws AppException, InformationalException;

  /**
   * Sets the most modifications the batch may hold.
   *
   * @param newBatchLimit the limit
   */
  public void modifyLocalizableTexts$setBatchSize(int newBatchLimit);

  /**
   * Writes the modifications queued since the last run.
   *
   * @return the rows each write changed
   * @throws AppException when the batch fails
   * @throws InformationalException when the batch fails
   */
  public int[] modifyLocalizableTexts$execute() throws AppException, InformationalException;
}
