/*
 * Declares the data-access contract for incident staff action records, shaped like the restraint
 * contract but without its active-only query. It offers insert, modify, remove and four read
 * overloads keyed by IncidentStaffActionKey, and one incident query on the shared
 * SearchByIncidentKey. That query comes as a list-returning form and a void form that feeds each
 * IncidentStaffActionDtls to a caller-supplied ReadmultiOperation.
 */
package norvora.cpm.sl.entity.intf;

import norvora.cpm.sl.entity.struct.IncidentStaffActionDtls;
import norvora.cpm.sl.entity.struct.IncidentStaffActionDtlsList;
import norvora.cpm.sl.entity.struct.IncidentStaffActionKey;
import norvora.incident.entity.struct.SearchByIncidentKey;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

@BizInterface(BizInterfaceType.ENTITY)
public interface IncidentStaffAction {

  public void insert(final IncidentStaffActionDtls dtls)
    throws AppException, InformationalException;

  public void modify(final IncidentStaffActionKey key,
    final IncidentStaffActionDtls dtls)
    throws AppException, InformationalException;

  public IncidentStaffActionDtls read(final IncidentStaffActionKey key)
    throws AppException, InformationalException;

  public IncidentStaffActionDtls read(final IncidentStaffActionKey key,
    final boolean raiseErrorOnMultiRecordRead)
    throws AppException, InformationalException;

  public IncidentStaffActionDtls read(final NotFoundIndicator notFoundIndicator,
    final IncidentStaffActionKey key)
    throws AppException, InformationalException;

  /**
   * Across all four read overloads the key type is the same; only the NotFoundIndicator and
   * raiseErrorOnMultiRecordRead arguments are added.
   */
  public IncidentStaffActionDtls read(final NotFoundIndicator notFoundIndicator,
    final IncidentStaffActionKey key,
    final boolean raiseErrorOnMultiRecordRead)
    throws AppException, InformationalException;

  public void remove(final IncidentStaffActionKey key)
    throws AppException, InformationalException;

  public IncidentStaffActionDtlsList searchByIncident(
    final SearchByIncidentKey key)
    throws AppException, InformationalException;

  /**
   * Nothing is returned here, so the caller receives rows only through the operation passed as
   * search.
   */
  public void searchByIncident(final SearchByIncidentKey key,
    final ReadmultiOperation<IncidentStaffActionDtls> search)
    throws AppException, InformationalException;

}
