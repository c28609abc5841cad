/*
 * Declares the reassessment operations for a service authorization line item on four events:
 * modification, creation, closure and cancellation. Each operation takes the line item.
 * Modification also takes the changed rate ID, a rate-changed flag and a date range. Four nested
 * interfaces each pair a pre hook and a post hook with one operation; the hooks receive the
 * processor instance followed by that operation's own arguments. All methods may throw
 * AppException or InformationalException.
 */
package norvora.financial.impl;

import com.google.inject.ImplementedBy;

import norvora.serviceauthorization.impl.ServiceAuthorizationLineItem;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.DateRange;

/**
 * Guice binds this interface to ProcessReassessmentForSALIImpl unless another binding is
 * configured, so an injected field of this type gets that class by default.
 */
@ImplementedBy(ProcessReassessmentForSALIImpl.class)
public interface ProcessReassessmentForSALI {

  /**
   * The matching pre and post hooks below take changedRateId, rateChanged and reassessDt with the
   * same types and order, placed after the processor argument.
   */
  public void reAssessOnModification(ServiceAuthorizationLineItem serviceAuthorizationLineItem,
      long changedRateId, boolean rateChanged, DateRange reassessDt)
      throws AppException, InformationalException;

  public void reAssessOnCreation(ServiceAuthorizationLineItem serviceAuthorizationLineItem)
      throws AppException, InformationalException;

  public void reAssessOnClosure(ServiceAuthorizationLineItem serviceAuthorizationLineItem)
      throws AppException, InformationalException;

  public void reAssessOnCancellation(
      ServiceAuthorizationLineItem serviceAuthorizationLineItem)
      throws AppException, InformationalException;

/**
 * Nested interfaces of an interface are implicitly public and static, so a class can implement one
 * of these hook pairs without implementing the outer interface.
 */
public static interface ProcessReassessmentForSALIReAssessOnModificationEvents {

  public void preReAssessOnModification(ProcessReassessmentForSALI serviceAuthorization,
      ServiceAuthorizationLineItem serviceAuthorizationLineItem,
      long changedRateId, boolean rateChanged, DateRange reassessDt)
      throws AppException, InformationalException;

  public void postReAssessOnModification(ProcessReassessmentForSALI serviceAuthorization,
      ServiceAuthorizationLineItem serviceAuthorizationLineItem,
      long changedRateId, boolean rateChanged, DateRange reassessDt)
      throws AppException, InformationalException;

}
public static interface ProcessReassessmentForSALIReAssessOnCreationEvents {

  public void preReAssessOnCreation(ProcessReassessmentForSALI serviceAuthorization,
      ServiceAuthorizationLineItem serviceAuthorizationLineItem)
      throws AppException, InformationalException;

  public void postReAssessOnCreation(ProcessReassessmentForSALI serviceAuthorization,
      ServiceAuthorizationLineItem serviceAuthorizationLineItem)
      throws AppException, InformationalException;

}
public static interface ProcessReassessmentForSALIReAssessOnClosureEvents {

  public void preReAssessOnClosure(ProcessReassessmentForSALI serviceAuthorization,
      ServiceAuthorizationLineItem serviceAuthorizationLineItem)
      throws AppException, InformationalException;

  public void postReAssessOnClosure(ProcessReassessmentForSALI serviceAuthorization,
      ServiceAuthorizationLineItem serviceAuthorizationLineItem)
      throws AppException, InformationalException;

}
public static interface ProcessReassessmentForSALIReAssessOnCancellationEvents {

  public void preReAssessOnCancellation(ProcessReassessmentForSALI serviceAuthorization,
      ServiceAuthorizationLineItem serviceAuthorizationLineItem)
      throws AppException, InformationalException;

  public void postReAssessOnCancellation(ProcessReassessmentForSALI serviceAuthorization,
      ServiceAuthorizationLineItem serviceAuthorizationLineItem)
      throws AppException, InformationalException;

}
}
