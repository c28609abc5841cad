package norvora.core.sl.intf;

import norvora.core.sl.struct.CaseIDNomineeIDKey;
import norvora.core.sl.struct.CaseNomineeCaseIDKey;
import norvora.core.sl.struct.CaseNomineeCreationDetails;
import norvora.core.sl.struct.CaseNomineeDetailsList;
import norvora.core.sl.struct.CaseNomineeObjectiveNameDetailsList;
import norvora.core.sl.struct.CreateCaseNomineeResult;
import norvora.core.sl.struct.GetNomineeForObjectiveKey;
import norvora.core.sl.struct.GetNomineeForObjectiveResult;
import norvora.core.sl.struct.NomineeBankAccountDetails;
import norvora.core.sl.struct.SetDefaultNomineeKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/**
 * The nominees of cases: the participants a case pays, each by a delivery pattern, and the
 * objectives (components of the entitlement) each is paid.
 */
@BizInterface(BizInterfaceType.PROCESS)
public interface CaseNominee {

  /**
   * Adds a nominee to a case: the participant in a nominee role from the date given (else
   * today), paid by the delivery pattern given, with the nominee details given (its status,
   * currency, relationship, whether it is the default nominee).
   *
   * @param details the nominee
   * @return the nominee's ID
   * @throws AppException when the nominee cannot be stored
   * @throws InformationalException when the nominee cannot be stored, with messages
   */
  CreateCaseNomineeResult createCaseNominee(CaseNomineeCreationDetails details)
    throws AppException, InformationalException;

  /**
   * Makes a nominee the default nominee of its case; the other nominees of the case are not.
   *
   * @param key the case and the nominee
   * @throws AppException when the nominees cannot be read or changed
   * @throws InformationalException when the nominees cannot be changed, with messages
   */
  void setDefaultNominee(SetDefaultNomineeKey key) throws AppException, InformationalException;

  /**
   * Lists the nominees of a case, with the participant of each.
   *
   * @param key the case
   * @return the nominees
   * @throws AppException when the nominees cannot be read
   * @throws InformationalException when the nominees cannot be read, with messages
   */
  CaseNomineeDetailsList listCaseNominee(CaseNomineeCaseIDKey key)
    throws AppException, InformationalException;

  /**
   * Lists the objectives of a case that are assigned to nominees (active assignments), with
   * the participant each is paid to.
   *
   * @param key the case
   * @return the objectives and their nominees' participants
   * @throws AppException when the assignments cannot be read
   * @throws InformationalException when the assignments cannot be read, with messages
   */
  CaseNomineeObjectiveNameDetailsList listObjective(CaseNomineeCaseIDKey key)
    throws AppException, InformationalException;

  /**
   * Gives the nominees that an objective of a case is paid to over a period, with the period
   * of each assignment (within the period asked) and the delivery pattern each is paid by. Only
   * the assignments to the nominees of the participant given count (all, when none is given).
   *
   * @param key the case, objective, participant and period
   * @return the assignments
   * @throws AppException when the assignments cannot be read
   * @throws InformationalException when the assignments cannot be read, with messages
   */
  GetNomineeForObjectiveResult getNomineeForObjective(GetNomineeForObjectiveKey key)
    throws AppException, InformationalException;

  /**
   * Whether the participant of a nominee of a case has a bank account (its primary one).
   *
   * @param key the case and the nominee
   * @return whether a bank account exists
   * @throws AppException when the nominee does not exist
   * @throws InformationalException when the nominee cannot be read
   */
  NomineeBankAccountDetails checkIfNomineeHasBankAcc(CaseIDNomineeIDKey key)
    throws AppException, InformationalException;
}
