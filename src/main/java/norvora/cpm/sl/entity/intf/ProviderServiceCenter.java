/*
 * Defines the entity-level data-access contract for provider service center rows. Insert, read,
 * modify and remove work on one row identified by ProviderServiceCenterKey. A search pair selects
 * rows by a ProviderKey, either as a ProviderServiceCenterDtlsList or by feeding each
 * ProviderServiceCenterDtls to a ReadmultiOperation. Every method declares AppException and
 * InformationalException.
 */
package norvora.cpm.sl.entity.intf;

import norvora.cpm.sl.entity.struct.ProviderKey;
import norvora.cpm.sl.entity.struct.ProviderServiceCenterDtls;
import norvora.cpm.sl.entity.struct.ProviderServiceCenterDtlsList;
import norvora.cpm.sl.entity.struct.ProviderServiceCenterKey;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

@BizInterface(BizInterfaceType.ENTITY)
public interface ProviderServiceCenter {
  public abstract void insert(
    final ProviderServiceCenterDtls dtls)
    throws AppException, InformationalException;
  public abstract ProviderServiceCenterDtls read(
    final ProviderServiceCenterKey key)
    throws AppException, InformationalException;
  public abstract ProviderServiceCenterDtls read(
    final ProviderServiceCenterKey key, final boolean forUpdate)
    throws AppException, InformationalException;
  public abstract ProviderServiceCenterDtls read(
    final norvora.util.type.NotFoundIndicator notFoundIndicator,
    final ProviderServiceCenterKey key)
    throws AppException, InformationalException;
  /**
   * The NotFoundIndicator precedes the key in these overloads, and forUpdate is always the last
   * parameter when present.
   */
  public abstract ProviderServiceCenterDtls read(
    final norvora.util.type.NotFoundIndicator notFoundIndicator,
    final ProviderServiceCenterKey key, final boolean forUpdate)
    throws AppException, InformationalException;
  public abstract void modify(
    final ProviderServiceCenterKey key,
    final ProviderServiceCenterDtls dtls)
    throws AppException, InformationalException;
  public abstract void remove(
    final ProviderServiceCenterKey key)
    throws AppException, InformationalException;
  /**
   * Searching by ProviderKey rather than ProviderServiceCenterKey returns a list, so callers must
   * allow for none or several rows per provider.
   */
  public abstract ProviderServiceCenterDtlsList searchBy(
    final ProviderKey key)
    throws AppException, InformationalException;
  public abstract void searchBy(
    final ProviderKey key,
    final ReadmultiOperation<ProviderServiceCenterDtls> operation)
    throws AppException, InformationalException;
}
