/*
 * Entity contract for derived comp characteristic records: a caller stores a details structure
 * with insert, fetches it by key through one of four read overloads, replaces it with modify or
 * deletes it with remove, and every operation may throw AppException or InformationalException.
 */
package norvora.cpm.sl.intf;

import norvora.cpm.sl.struct.DerivedCompCharacteristicDtls;
import norvora.cpm.sl.struct.DerivedCompCharacteristicKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

@BizInterface(BizInterfaceType.ENTITY)
public interface DerivedCompCharacteristic {

  public void insert(
      DerivedCompCharacteristicDtls derivedCompCharacteristicDtls)
      throws AppException, InformationalException;

  public DerivedCompCharacteristicDtls
      read(DerivedCompCharacteristicKey derivedCompCharacteristicKey)
          throws AppException, InformationalException;

  /**
   * Same key lookup as the single-argument read, with a forUpdate flag passed in by the caller.
   */
  public DerivedCompCharacteristicDtls read(
      DerivedCompCharacteristicKey derivedCompCharacteristicKey,
      boolean forUpdate)
      throws AppException, InformationalException;

  /**
   * Takes a NotFoundIndicator ahead of the key, so the caller supplies one for the case where no
   * record matches.
   */
  public DerivedCompCharacteristicDtls read(
      NotFoundIndicator notFoundIndicator,
      DerivedCompCharacteristicKey derivedCompCharacteristicKey)
      throws AppException, InformationalException;

  public DerivedCompCharacteristicDtls read(
      NotFoundIndicator notFoundIndicator,
      DerivedCompCharacteristicKey derivedCompCharacteristicKey,
      boolean forUpdate)
      throws AppException, InformationalException;

  public void
      remove(DerivedCompCharacteristicKey derivedCompCharacteristicKey)
          throws AppException, InformationalException;

  /**
   * The key chooses which record changes and the details hold its new values, so both are passed
   * separately.
   */
  public void modify(
      DerivedCompCharacteristicKey derivedCompCharacteristicKey,
      DerivedCompCharacteristicDtls derivedCompCharacteristicDtls)
      throws AppException, InformationalException;
}
