/*
 * Declares the approval criteria checks for a provider offering, and Guice binds it to
 * ProviderOfferingApprovalCriteriaImpl. Every method takes the KeyVersionDetails that names what
 * to check. Six of the seven check one area (background, accreditation, home study, license,
 * additional, training) and return an InformationalManager. checkApprovalCriteria returns an
 * InformationalMessageList, the same type ProviderOffering.checkApprovalCriteria returns.
 */
package norvora.providerservice.impl;

import com.google.inject.ImplementedBy;

import norvora.cpm.facade.struct.InformationalMessageList;
import norvora.cpm.facade.struct.KeyVersionDetails;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.exception.InformationalManager;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;
import norvora.util.type.Implementable;

@ImplementedBy(ProviderOfferingApprovalCriteriaImpl.class)
@AccessLevel(AccessLevelType.EXTERNAL)
public interface ProviderOfferingApprovalCriteria {

  /**
   * Each method repeats the EXTERNAL access level set on the interface and is also marked
   * Implementable.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  @Implementable
  public InformationalManager checkBackgroundApprovalCriteria(
    final KeyVersionDetails keyVersionDetails)
    throws AppException, InformationalException;

  @AccessLevel(AccessLevelType.EXTERNAL)
  @Implementable
  public InformationalManager checkAccreditationApprovalCriteria(
    final KeyVersionDetails keyVersionDetails)
    throws AppException, InformationalException;

  @AccessLevel(AccessLevelType.EXTERNAL)
  @Implementable
  public InformationalManager checkHomeStudyApprovalCriteria(
    final KeyVersionDetails keyVersionDetails)
    throws AppException, InformationalException;

  @AccessLevel(AccessLevelType.EXTERNAL)
  @Implementable
  public InformationalManager checkLicenseApprovalCriteria(
    final KeyVersionDetails keyVersionDetails)
    throws AppException, InformationalException;

  @AccessLevel(AccessLevelType.EXTERNAL)
  @Implementable
  public InformationalManager checkAdditionalApprovalCriteria(
    final KeyVersionDetails keyVersionDetails)
    throws AppException, InformationalException;

  /**
   * The only method that returns a message list rather than an InformationalManager.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  @Implementable
  public InformationalMessageList checkApprovalCriteria(
    final KeyVersionDetails keyVersionDetails)
    throws AppException, InformationalException;

  @AccessLevel(AccessLevelType.EXTERNAL)
  @Implementable
  public InformationalManager checkTrainingApprovalCriteria(
    final KeyVersionDetails keyVersionDetails)
    throws AppException, InformationalException;
}
