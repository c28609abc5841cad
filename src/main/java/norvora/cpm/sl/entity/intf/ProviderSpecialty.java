/*
 * Defines the entity-level data-access contract for provider specialty rows. Insert, read, modify
 * and remove act on one row located by ProviderSpecialtyKey. A search pair returns rows for a
 * ProviderKey, either as a ProviderSpecialtyDtlsList or one at a time through a
 * ReadmultiOperation. Every method declares AppException and InformationalException.
 */
package norvora.cpm.sl.entity.intf;

import norvora.cpm.sl.entity.struct.ProviderKey;
import norvora.cpm.sl.entity.struct.ProviderSpecialtyDtls;
import norvora.cpm.sl.entity.struct.ProviderSpecialtyDtlsList;
import norvora.cpm.sl.entity.struct.ProviderSpecialtyKey;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

@BizInterface(BizInterfaceType.ENTITY)
public interface ProviderSpecialty {
  public abstract void insert(
    final ProviderSpecialtyDtls dtls)
    throws AppException, InformationalException;
  public abstract ProviderSpecialtyDtls read(
    final ProviderSpecialtyKey key)
    throws AppException, InformationalException;
  public abstract ProviderSpecialtyDtls read(
    final ProviderSpecialtyKey key, final boolean forUpdate)
    throws AppException, InformationalException;
  public abstract ProviderSpecialtyDtls read(
    final norvora.util.type.NotFoundIndicator notFoundIndicator,
    final ProviderSpecialtyKey key)
    throws AppException, InformationalException;
  public abstract ProviderSpecialtyDtls read(
    final norvora.util.type.NotFoundIndicator notFoundIndicator,
    final ProviderSpecialtyKey key, final boolean forUpdate)
    throws AppException, InformationalException;
  /**
   * Modify is given the key and the replacement details separately.
   */
  public abstract void modify(
    final ProviderSpecialtyKey key, final ProviderSpecialtyDtls dtls)
    throws AppException, InformationalException;
  public abstract void remove(
    final ProviderSpecialtyKey key)
    throws AppException, InformationalException;
  /**
   * Keyed by ProviderKey, shared with the service center and party interfaces, so one provider may
   * yield many specialty rows.
   */
  public abstract ProviderSpecialtyDtlsList searchBy(
    final ProviderKey key)
    throws AppException, InformationalException;
  public abstract void searchBy(
    final ProviderKey key,
    final ReadmultiOperation<ProviderSpecialtyDtls> operation)
    throws AppException, InformationalException;
}
