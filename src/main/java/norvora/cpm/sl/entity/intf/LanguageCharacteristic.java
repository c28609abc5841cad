package norvora.cpm.sl.entity.intf;

import norvora.cpm.sl.entity.struct.LanguageCharacteristicDtls;
import norvora.cpm.sl.entity.struct.LanguageCharacteristicDtlsList;
import norvora.cpm.sl.entity.struct.LanguageCharacteristicKey;
import norvora.cpm.sl.entity.struct.PlacementCharacteristicKey;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * Entity functions for managing a Language Characteristic in the system.
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface LanguageCharacteristic {

  /**
   * Reads a language characteristic.
   *
   * @param key
   * The primary key of the record.
   * @return LanguageCharacteristicDtls contains all information about the language.
   */
  public LanguageCharacteristicDtls read(final LanguageCharacteristicKey key)
    throws AppException, InformationalException;

  /**
   * As the single-key read, with raiseErrorOnMultiRecordRead choosing whether more than one match
   * raises an application error.
   */
  public LanguageCharacteristicDtls read(final LanguageCharacteristicKey key,
    final boolean raiseErrorOnMultiRecordRead)
    throws AppException, InformationalException;

  /**
   * Reads by primary key, recording a miss in notFoundIndicator rather than failing.
   */
  public LanguageCharacteristicDtls read(
    final NotFoundIndicator notFoundIndicator,
    final LanguageCharacteristicKey key)
    throws AppException, InformationalException;

  /**
   * Combines the not-found indicator with the multi-record error choice.
   */
  public LanguageCharacteristicDtls read(
    final NotFoundIndicator notFoundIndicator,
    final LanguageCharacteristicKey key,
    final boolean raiseErrorOnMultiRecordRead)
    throws AppException, InformationalException;

  /**
   * Modifies a language characteristic.
   *
   * @param key
   * The primary key of the record.
   * @param dtls
   * The details of the language characteristic to be modified.
   */
  public void modify(final LanguageCharacteristicKey key,
    final LanguageCharacteristicDtls dtls)
    throws AppException, InformationalException;

  /**
   * Inserts a new language characteristic.
   *
   * @param dtls
   * The details of the language characteristic to be inserted.
   */
  public void insert(final LanguageCharacteristicDtls dtls)
    throws AppException, InformationalException;

  /**
   * Removes a language characteristic.
   *
   * @param key
   * The primary key of the record.
   */
  public void remove(final LanguageCharacteristicKey key)
    throws AppException, InformationalException;

  /**
   * Returns all the preferred language records for the characteristic id.
   *
   *
   * @param key
   * The list key.
   */
  public LanguageCharacteristicDtlsList searchLanguageByCharacteristic(
    final PlacementCharacteristicKey key)
    throws AppException, InformationalException;

  /**
   * Returns all the preferred language records for the characteristic id.
   *
   *
   * @param key
   * The list key.
   * @param filter
   * customer Readmulti operation for filter objects to be added to the result
   * iterator.
   */
  public void searchLanguageByCharacteristic(final PlacementCharacteristicKey key,
    final ReadmultiOperation<LanguageCharacteristicDtls> filter)
    throws AppException, InformationalException;

}
