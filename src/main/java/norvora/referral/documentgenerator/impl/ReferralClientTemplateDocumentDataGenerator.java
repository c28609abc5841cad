/*
 * Distinct injectable type that Guice binds to the referral client-template generator.
 */
package norvora.referral.documentgenerator.impl;

import com.google.inject.ImplementedBy;

@ImplementedBy(ReferralClientTemplateDocumentDataGeneratorImpl.class)
interface ReferralClientTemplateDocumentDataGenerator
  extends DocumentDataGenerator {

}
