package norvora.core.sl.infrastructure.assessment.impl;

import java.util.Collections;
import java.util.Set;

import com.google.inject.ConfigurationException;
import com.google.inject.Key;
import com.google.inject.TypeLiteral;

import norvora.codetable.CASEDECISIONINITREASONCODE;
import norvora.codetable.CASEDECISIONSTATUS;
import norvora.codetable.RECORDSTATUS;
import norvora.core.fact.CaseDecisionFactory;
import norvora.core.fact.CaseHeaderFactory;
import norvora.core.impl.CoreCodes;
import norvora.core.impl.FinancialGeneration;
import norvora.core.intf.CaseDecision;
import norvora.core.sl.entity.fact.CaseNomineeObjectiveFactory;
import norvora.core.sl.entity.intf.CaseNomineeObjective;
import norvora.core.sl.entity.struct.CaseNomineeCaseIDKey;
import norvora.core.sl.entity.struct.CaseNomineeObjectiveDtls;
import norvora.core.sl.entity.struct.CaseNomineeObjectiveKey;
import norvora.core.sl.infrastructure.assessment.event.impl.AssessmentEngineEvent;
import norvora.core.sl.struct.AssignObjectiveKey;
import norvora.core.sl.struct.DecisionDateDetails;
import norvora.core.struct.CaseDecisionDtls;
import norvora.core.struct.CaseDecisionKey;
import norvora.core.struct.CaseHeaderDtls;
import norvora.core.struct.CaseHeaderKey;
import norvora.core.struct.CaseIDAndStatusKey;
import norvora.core.struct.CaseKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.type.Date;

/**
 * The assessment engine: it decides over which periods a case is eligible, as the case's
 * decisions. A case is assessed from a date (a decision date): from then to its expected end
 * date it has one current decision, which replaces the current decisions it had for those days.
 * After each reassessment of a product delivery, {@link FinancialGeneration} works out and
 * issues what the case pays from its active evidence. It also assigns the objectives
 * (components of the entitlement) of a case to its nominees.
 * The listeners bound to {@link AssessmentEngineEvent} are told of each reassessment.
 */
public class AssessmentEngine {

  /**
   * The engine; Guice and callers make it.
   */
  public AssessmentEngine() {
  }

  /**
   * Reassesses a case from a date: the case's current decisions that start on or after the date
   * are superseded, one that runs into it ends the day before, and a current decision runs from
   * the date to the case's expected end date (open when it has none).
   *
   * @param details the case and the date
   * @throws AppException when the case does not exist
   * @throws InformationalException when the decisions cannot be stored
   */
  public void addDecisionDate(final DecisionDateDetails details) throws AppException,
    InformationalException {

    final CaseHeaderKey caseHeaderKey = new CaseHeaderKey();
    caseHeaderKey.caseID = details.caseID;
    // The case is read first, so a missing case ends the call before any listener is told or any
    // decision is changed.
    final CaseHeaderDtls caseHeader = CaseHeaderFactory.newInstance().read(caseHeaderKey);
    // A zero decision date means the case's start date, so the whole case is reassessed.
    final Date from = details.decisionDate.isZero() ? caseHeader.startDate
      : details.decisionDate;
    // The expected end date may be zero; the new current decision is then open.
    reassess(details.caseID, from, caseHeader.expectedEndDate);
  }

  /**
   * Reassesses a case over a period, as {@link #addDecisionDate} does from its start.
   *
   * @param caseID the case
   * @param fromDate the first day assessed
   * @param toDate the last day, or zero for an open period
   * @return the new current decision
   * @throws AppException when the decisions cannot be read or stored
   * @throws InformationalException when the decisions cannot be stored, with messages
   */
  public CaseDecisionDtls reassess(final long caseID, final Date fromDate, final Date toDate)
    throws AppException, InformationalException {

    final CaseKey caseKey = new CaseKey();
    caseKey.caseID = caseID;
    // Every listener is told before any decision changes, so one that throws stops the
    // reassessment with nothing changed by this method.
    for (final AssessmentEngineEvent listener : listeners()) {
      listener.preReassessment(caseKey);
    }
    final CaseDecision caseDecisionObj = CaseDecisionFactory.newInstance();
    final CaseIDAndStatusKey currentKey = new CaseIDAndStatusKey();
    currentKey.caseID = caseID;
    currentKey.statusCode = CASEDECISIONSTATUS.CURRENT;
    // Only current decisions are adjusted; superseded ones keep their periods.
    for (final CaseDecisionDtls decision : caseDecisionObj.searchByCaseIDAndStatus(currentKey)
      .dtls) {
      final CaseDecisionKey decisionKey = new CaseDecisionKey();
      decisionKey.caseDecisionID = decision.caseDecisionID;
      // Starting on or after fromDate, the decision is wholly replaced, so it is marked superseded
      // rather than removed.
      if (!decision.fromDate.before(fromDate)) {
        decision.statusCode = CoreCodes.kDecisionSuperseded;
        caseDecisionObj.modify(decisionKey, decision);
      } else if (decision.toDate.isZero() || !decision.toDate.before(fromDate)) {
        decision.toDate = fromDate.addDays(-1);
        caseDecisionObj.modify(decisionKey, decision);
      }
    }
    final CaseDecisionDtls decision = new CaseDecisionDtls();
    decision.caseID = caseID;
    decision.fromDate = fromDate;
    decision.toDate = toDate;
    decision.statusCode = CASEDECISIONSTATUS.CURRENT;
    decision.initReasonCode = CASEDECISIONINITREASONCODE.RELEASE;
    caseDecisionObj.insert(decision);
    // Runs after the insert, so the case's decisions already hold the new period when payments are
    // worked out.
    FinancialGeneration.processCase(decision);
    // Listeners hear of the reassessment only after the new decision is stored and financial
    // generation has run.
    for (final AssessmentEngineEvent listener : listeners()) {
      listener.postReassessment(caseKey);
    }
    return decision;
  }

  /**
   * Assigns an objective of a case to a nominee from a date: the objective's current
   * assignment ends the day before, and the nominee holds it from the date on.
   *
   * @param key the case, the objective (rules objective ID), the nominee and the date
   * @throws AppException when the assignments cannot be read or stored
   * @throws InformationalException when the assignments cannot be stored, with messages
   */
  public void assignObjective(final AssignObjectiveKey key) throws AppException,
    InformationalException {

    final CaseNomineeObjective objectiveObj = CaseNomineeObjectiveFactory.newInstance();
    final CaseNomineeCaseIDKey caseKey = new CaseNomineeCaseIDKey();
    caseKey.caseID = key.caseID;
    for (final CaseNomineeObjectiveDtls assignment : objectiveObj.searchByCaseID(caseKey)
      .dtls) {
      // Other objectives and assignments not in NORMAL status are skipped; cancelled assignments
      // keep their periods.
      if (!assignment.rulesObjectiveID.equals(key.rulesObjectiveID)
        || !RECORDSTATUS.NORMAL.equals(assignment.statusCode)) {
        continue;
      }
      final CaseNomineeObjectiveKey assignmentKey = new CaseNomineeObjectiveKey();
      assignmentKey.caseNomineeObjectiveID = assignment.caseNomineeObjectiveID;
      // An assignment starting on or after the new date is replaced wholly, so it is cancelled.
      if (!assignment.fromDate.before(key.fromDate)) {
        assignment.statusCode = RECORDSTATUS.CANCELLED;
        objectiveObj.modify(assignmentKey, assignment);
      } else if (assignment.toDate.isZero() || !assignment.toDate.before(key.fromDate)) {
        assignment.toDate = key.fromDate.addDays(-1);
        objectiveObj.modify(assignmentKey, assignment);
      }
    }
    final CaseNomineeObjectiveDtls assignment = new CaseNomineeObjectiveDtls();
    assignment.caseID = key.caseID;
    assignment.caseNomineeID = key.caseNomineeID;
    assignment.rulesObjectiveID = key.rulesObjectiveID;
    assignment.fromDate = key.fromDate;
    assignment.statusCode = RECORDSTATUS.NORMAL;
    objectiveObj.insert(assignment);
  }

  /** The listeners bound to the assessment engine event, none when no module binds them. */
  private static Set<AssessmentEngineEvent> listeners() {

    try {
      return GuiceWrapper.getInjector().getInstance(
        Key.get(new TypeLiteral<Set<AssessmentEngineEvent>>() {
        }));
    } catch (final ConfigurationException e) {
      // Thrown when no module binds the set; it is treated as having no listeners.
      return Collections.emptySet();
    }
  }
}
