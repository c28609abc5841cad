/*
 * Declares the data-access contract for incident restraint records: insert, modify and remove by
 * IncidentRestraintKey, four read overloads, and two queries that find restraints for an incident.
 * Each query comes as a pair, one returning a whole IncidentRestraintDtlsList and one handing each
 * IncidentRestraintDtls to a caller-supplied ReadmultiOperation, so callers choose between
 * collecting every row and processing rows as they arrive. The plain incident query takes
 * SearchByIncidentKey from the incident struct package, while the active-restraint query takes its
 * own key from this package.
 */
package norvora.cpm.sl.entity.intf;

import norvora.cpm.sl.entity.struct.IncidentRestraintDtls;
import norvora.cpm.sl.entity.struct.IncidentRestraintDtlsList;
import norvora.cpm.sl.entity.struct.IncidentRestraintKey;
import norvora.cpm.sl.entity.struct.SearchActiveRestraintByIncidentKey;
import norvora.incident.entity.struct.SearchByIncidentKey;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

@BizInterface(BizInterfaceType.ENTITY)
public interface IncidentRestraint {

  public void insert(final IncidentRestraintDtls dtls)
    throws AppException, InformationalException;

  /**
   * The key selects the row to change and dtls carries the values written, passed as two separate
   * arguments.
   */
  public void modify(final IncidentRestraintKey key,
    final IncidentRestraintDtls dtls) throws AppException, InformationalException;

  public IncidentRestraintDtls read(final IncidentRestraintKey key)
    throws AppException, InformationalException;

  /**
   * The flag is chosen per call, so one caller can treat a read that matches more than one row as
   * an error while another does not.
   */
  public IncidentRestraintDtls read(final IncidentRestraintKey key,
    final boolean raiseErrorOnMultiRecordRead)
    throws AppException, InformationalException;

  /**
   * These overloads add a NotFoundIndicator for reporting a missing match, which the key-only
   * forms do not take.
   */
  public IncidentRestraintDtls read(
    final NotFoundIndicator notFoundIndicator, final IncidentRestraintKey key)
    throws AppException, InformationalException;

  public IncidentRestraintDtls read(final NotFoundIndicator notFoundIndicator,
    final IncidentRestraintKey key,
    final boolean raiseErrorOnMultiRecordRead)
    throws AppException, InformationalException;

  public void remove(final IncidentRestraintKey key)
    throws AppException, InformationalException;

  public IncidentRestraintDtlsList searchByIncident(
    final SearchByIncidentKey key)
    throws AppException, InformationalException;

  /**
   * This form returns nothing, so results reach the caller only through the searchRestraint
   * operation it passes in.
   */
  public void searchByIncident(final SearchByIncidentKey key,
    final ReadmultiOperation<IncidentRestraintDtls> searchRestraint)
    throws AppException, InformationalException;

  /**
   * Reads multiple IncidentRestraint records from the database based on
   * the given key.
   *
   * @param key Struct containing information on the details to match.
   *
   * @return IncidentRestraintDtlsList that has been read.
   */
  public IncidentRestraintDtlsList searchActiveRestraintByIncident(
    final SearchActiveRestraintByIncidentKey key)
    throws AppException, InformationalException;

  /**
   * Reads multiple IncidentRestraint records from the database based on
   * the given key.
   *
   *
   * @param key Struct containing information on the details to match.
   * @param searchActiveRestraintByIncidentReadOperation ReadmultiOperation.
   */
  public void searchActiveRestraintByIncident(
    final SearchActiveRestraintByIncidentKey key,
    final ReadmultiOperation<IncidentRestraintDtls> searchActiveRestraintByIncidentReadOperation)
    throws AppException, InformationalException;

}
