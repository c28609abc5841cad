/*
 * Declares the data operations on WMCreatePlaceData records: insert, removal by key, and four read
 * overloads by WMCreatePlaceDataKey with an optional leading NotFoundIndicator and an optional
 * trailing islock flag. No modify is declared, so through this interface a stored record can only
 * be replaced by removing and inserting it.
 */
package norvora.cpm.sl.intf;

import norvora.cpm.sl.struct.WMCreatePlaceDataDtls;
import norvora.cpm.sl.struct.WMCreatePlaceDataKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

@BizInterface(BizInterfaceType.ENTITY)
public interface WMCreatePlaceData {

  public void insert(WMCreatePlaceDataDtls wmcreateplacedatadtls)
      throws AppException, InformationalException;

  /**
   * The plain read takes only the key; the other three overloads add the indicator, the lock flag
   * or both.
   */
  public WMCreatePlaceDataDtls read(WMCreatePlaceDataKey wmcreateplacedatakey)
      throws AppException, InformationalException;

  public WMCreatePlaceDataDtls read(WMCreatePlaceDataKey wmcreateplacedatakey,
      boolean islock) throws AppException, InformationalException;

  public WMCreatePlaceDataDtls read(NotFoundIndicator notfoundindicator,
      WMCreatePlaceDataKey wmcreateplacedatakey)
      throws AppException, InformationalException;

  public WMCreatePlaceDataDtls read(NotFoundIndicator notfoundindicator,
      WMCreatePlaceDataKey wmcreateplacedatakey,
      boolean islock) throws AppException, InformationalException;

  public void remove(WMCreatePlaceDataKey wmcreateplacedatakey)
      throws AppException, InformationalException;
}
