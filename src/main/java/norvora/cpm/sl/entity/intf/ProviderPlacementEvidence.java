/*
 * Defines the entity-level data-access contract for provider placement evidence rows. Insert,
 * read, modify and remove act on one row located by ProviderPlacementEvidenceKey. One search pair
 * selects rows by a PlacementKey, either returning a ProviderPlacementEvidenceDtlsList or feeding
 * each ProviderPlacementEvidenceDtls to a ReadmultiOperation. Every method declares AppException
 * and InformationalException.
 */
package norvora.cpm.sl.entity.intf;

import norvora.cpm.sl.entity.struct.PlacementKey;
import norvora.cpm.sl.entity.struct.ProviderPlacementEvidenceDtls;
import norvora.cpm.sl.entity.struct.ProviderPlacementEvidenceDtlsList;
import norvora.cpm.sl.entity.struct.ProviderPlacementEvidenceKey;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

@BizInterface(BizInterfaceType.ENTITY)
public interface ProviderPlacementEvidence {
  public abstract void insert(
    final ProviderPlacementEvidenceDtls dtls)
    throws AppException, InformationalException;
  public abstract ProviderPlacementEvidenceDtls read(
    final ProviderPlacementEvidenceKey key)
    throws AppException, InformationalException;
  public abstract ProviderPlacementEvidenceDtls read(
    final ProviderPlacementEvidenceKey key, final boolean forUpdate)
    throws AppException, InformationalException;
  public abstract ProviderPlacementEvidenceDtls read(
    final norvora.util.type.NotFoundIndicator notFoundIndicator,
    final ProviderPlacementEvidenceKey key)
    throws AppException, InformationalException;
  public abstract ProviderPlacementEvidenceDtls read(
    final norvora.util.type.NotFoundIndicator notFoundIndicator,
    final ProviderPlacementEvidenceKey key, final boolean forUpdate)
    throws AppException, InformationalException;
  /**
   * Modify takes the key and the new details as separate arguments, so the row to update is chosen
   * by the key.
   */
  public abstract void modify(
    final ProviderPlacementEvidenceKey key,
    final ProviderPlacementEvidenceDtls dtls)
    throws AppException, InformationalException;
  public abstract void remove(
    final ProviderPlacementEvidenceKey key)
    throws AppException, InformationalException;
  /**
   * The search key is PlacementKey rather than this entity's own key, so one call can return zero,
   * one or many evidence rows.
   */
  public abstract ProviderPlacementEvidenceDtlsList searchBy(
    final PlacementKey key)
    throws AppException, InformationalException;
  public abstract void searchBy(
    final PlacementKey key,
    final ReadmultiOperation<ProviderPlacementEvidenceDtls> operation)
    throws AppException, InformationalException;
}
