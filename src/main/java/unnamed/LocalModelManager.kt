/*
 * The local model's manager as MultiStepContinuation (kinds 7 and 8) names it: the controller of
 * the model's file operations, ModelController.
 */
package unnamed

typealias LocalModelManager = ModelController
