/*
 * Provides a cancel-time check that fails when a service delivery already has a note. The check
 * runs only when its tracking context, looked up by name from the factory, is enabled.
 */
package norvora.servicedelivery.impl;

import com.google.inject.Singleton;

import norvora.message.impl.SERVICEDELIVERYExceptionCreator;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.validation.customizable.AbstractValidator;
import norvora.util.persistence.validation.customizable.ValidationContext;
import norvora.util.persistence.validation.customizable.ValidationContextFactory;
import norvora.util.persistence.validation.customizable.ValidationContextFactorySupplier;

@Singleton
public class ServiceDeliveryValidatorImpl extends AbstractValidator
  implements ServiceDelivery.ServiceDeliveryValidator {

  protected static final ValidationContextFactory CONTEXT_FACTORY = ValidationContextFactorySupplier
    .getTrackingFactory(ServiceDelivery.ServiceDeliveryValidator.class);

  /**
   * The key matches the method name below, tying this context to validateNotesExistOnCancel.
   */
  protected static final ValidationContext VALIDATE_NOTES_ON_CANCEL_CONTEXT = CONTEXT_FACTORY
    .get("validateNotesExistOnCancel");

  @Override
  public boolean validateNotesExistOnCancel(final ServiceDelivery sd) throws InformationalException {
    // If the context is disabled or the note is null, this returns true without reporting
    // anything. Otherwise failValidation records the error before false is returned.
    if (isEnabled(VALIDATE_NOTES_ON_CANCEL_CONTEXT) && sd.getNote() != null) {
      failValidation(SERVICEDELIVERYExceptionCreator.ERR_CANCELSERVICEDELIVERY_XRV_NOTES_EXIST());
      return false;
    }
    return true;
  }

}
