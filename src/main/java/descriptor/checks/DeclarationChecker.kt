package descriptor.checks

// Each check returns an error message for the declaration, or null when it passes.

val noopCheckA = { _: Q7.FunctionDescriptor -> null }
val noopCheckB = { _: Q7.FunctionDescriptor -> null }
val noopCheckC = { _: Q7.FunctionDescriptor -> null }
/**
 * Passes only with a last parameter that v8.DescriptorUtilsKt.declaresOrInheritsDefaultValue rejects and whose varargElementType is null; no parameters
 * fails.
 */
val lastParameterCheck = { function: Q7.FunctionDescriptor ->
    val last = function.getValueParameters().lastOrNull() as T7.ValueParameterDescriptorImpl?
    val valid = last != null && !v8.DescriptorUtilsKt.declaresOrInheritsDefaultValue(last) && last.varargElementType == null
    if (!valid) "last parameter should not have a default value or be a vararg"
    else null
}
/**
 * Passes at once when the container matches N7.FqNames.a through N7.KotlinBuiltIns.classFqNameEquals, or when any overridden
 * function's container does.
 */
val equalsCheck = { function: Q7.FunctionDescriptor ->
    val container = function.getContainingDeclaration()
    val declaredInAny = container is Q7.ClassDescriptor && N7.KotlinBuiltIns.classFqNameEquals(container, N7.FqNames.a)
    if (declaredInAny) {
        null
    } else {
        val overridesAny = function.getOverriddenDescriptors().any { overridden ->
            val overriddenContainer = overridden.getContainingDeclaration()
            overriddenContainer is Q7.ClassDescriptor && N7.KotlinBuiltIns.classFqNameEquals(overriddenContainer, N7.FqNames.a)
        }
        // Otherwise the owning class may declare equals taking its own type
        val definesOwnEquals = !overridesAny && run {
            // Every condition must hold; a missing owner, owner type or return type fails this
            // alternative.
            val owner = (function.getContainingDeclaration() as? Q7.ClassDescriptor)?.takeIf { r8.DescriptorUtils.isValueClass(it) }
            val ownerType = owner?.getDefaultType()?.let { com.bumptech.glide.d_2.replaceArgumentsWithStarProjections(it) }
            val returnType = if (ownerType != null) function.getReturnType() else null
            ownerType != null && returnType != null
                    && function.name == OperatorNameConventions.EQUALS
                    && (N7.KotlinBuiltIns.isConstructedFromGivenClass(returnType, N7.FqNames.h) || N7.KotlinBuiltIns.isNothingOrNullableNothing(returnType))
                    && function.getValueParameters().size == 1
                    && com.bumptech.glide.d_2.replaceArgumentsWithStarProjections(function.getValueParameters()[0].type) == ownerType
                    && function.getTypeParameters().isEmpty()
                    && function.getExtensionReceiverParameter() == null
        }
        if (overridesAny || definesOwnEquals) null
        else {
            buildString {
                append("must override ''equals()'' in Any")
                // The own-type signature is offered only when r8.DescriptorUtils.isValueClass accepts the container, the
                // same test definesOwnEquals uses.
                if (r8.DescriptorUtils.isValueClass(function.getContainingDeclaration())) {
                    append(
                        " or define ''equals(other: ${
                            q8.DescriptorRenderer.d.renderType(
                                com.bumptech.glide.d_2.replaceArgumentsWithStarProjections((function.getContainingDeclaration() as Q7.ClassDescriptor).getDefaultType())
                            )
                        }): Boolean''"
                    )
                }
            }
        }
    }
}
val receiverSupertypeCheck = { function: Q7.FunctionDescriptor ->
    val receiver = function.getDispatchReceiverParameter() ?: function.getExtensionReceiverParameter()
    val isSuperType = if (receiver == null) {
        false
    } else {
        val returnType = function.getReturnType()
        (returnType != null && G8.KotlinTypeChecker.DEFAULT.isSubtypeOf(returnType, receiver.type)) || run {
            // Otherwise look up the receiver's class by its id and check against that type
            val value = receiver.q1()
            // The fallback applies only to a z8.c_2 value whose a.isExpect() holds; a missing class id or
            // classifier fails.
            if (value is z8.c_2 && value.a.isExpect()) {
                val owner = value.a
                val classId = v8.DescriptorUtilsKt.getClassId(owner)
                val classifier =
                    if (classId != null) Q7.FindClassInModuleKt.findClassifierAcrossModuleDependencies(v8.DescriptorUtilsKt.getModule(owner), classId) as? D8.TypeAliasDescriptor else null
                val ownReturnType = if (classifier != null) function.getReturnType() else null
                classifier != null && ownReturnType != null
                        && G8.KotlinTypeChecker.DEFAULT.isSubtypeOf(ownReturnType, classifier.getExpandedType())
            } else {
                false
            }
        }
    }
    if (!isSuperType) "receiver must be a supertype of the return type"
    else null
}
/**
 * These take the built-ins and return an expected type, not an error message.
 */
val booleanReturnCheck = { builtIns: N7.KotlinBuiltIns ->
    builtIns.getPrimitiveKotlinType(N7.PrimitiveType.BOOLEAN)
}
val intReturnCheck = { builtIns: N7.KotlinBuiltIns ->
    builtIns.getPrimitiveKotlinType(N7.PrimitiveType.INT)
}
val anyReturnCheck = { builtIns: N7.KotlinBuiltIns ->
    builtIns.getAnyType()
}
