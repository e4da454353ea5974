/*
 * Gives fragments a view binding that is inflated by reflection from the binding type named as
 * their generic argument. onCreateView finds that type by walking the generic superclasses and
 * calls its static inflate(LayoutInflater, ViewGroup, Boolean). It then runs initView and returns
 * the binding root. The binding lives only from onCreateView until onDestroyView clears it.
 */
package app.bratalor.com.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.bratalor.com.fragment.BaseFragment
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.ParameterizedType

open class BaseVBFragment<VB : ViewBinding> : BaseFragment() {
    private var _binding: VB? = null

    @Suppress("UNCHECKED_CAST")
    private fun <VB : ViewBinding> withGenericBindingClass(
        any: Any,
        block: (Class<VB>) -> VB
    ): VB {
        var genericSuperclass = any.javaClass.genericSuperclass
        var superclass: Class<*>? = any.javaClass.superclass
        while (superclass != null) {
            when (genericSuperclass) {
                is ParameterizedType -> {
                    // This is the same search as in the activity base class, except that a missing
                    // inflate method or a non-Class type argument is skipped silently before
                    // moving up. If no level matches, IllegalArgumentException is thrown.
                    try {
                        return block(genericSuperclass.actualTypeArguments[0] as Class<VB>)
                    } catch (noSuchMethod: NoSuchMethodException) {
                        //ignored
                    } catch (classCast: ClassCastException) {
                        //ignored
                    } catch (invocationTargetException: InvocationTargetException) {
                        throw invocationTargetException.targetException
                    }
                }
            }
            genericSuperclass = superclass.genericSuperclass
            superclass = superclass.superclass
        }
        throw IllegalArgumentException("There is no generic of ViewBinding.")
    }

    /**
     * Throws if it is read before onCreateView or after onDestroyView, when _binding is null.
     */
    val binding: VB get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The false argument keeps inflate from adding the view to container; the returned root is
        // what onCreateView hands back.
        _binding = withGenericBindingClass(this) { clazz ->
            clazz.getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.java
            ).invoke(
                null,
                layoutInflater,
                container,
                false
            ) as VB
        }
        initView(savedInstanceState)
        return binding.root
    }

    /**
     * 初始化视图
     */
    open fun initView(savedInstanceState: Bundle?) {}

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
