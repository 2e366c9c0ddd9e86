/*
 * A home rule's scope under the name AssistantWorker gives it: the HomeEnvironment of the
 * connection the rule belongs to (a public-environment connection stores no secret).
 */
package unnamed

typealias RuleScope = HomeEnvironment
