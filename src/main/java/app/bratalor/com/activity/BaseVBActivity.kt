/*
 * Gives activities a view binding that is inflated by reflection from the binding type named as
 * their generic argument. onCreate resolves that type with withGenericBindingClass and calls its
 * static inflate(LayoutInflater). It then sets the binding root as the content view and calls
 * initView, so subclasses may use binding from initView on. Each resume also registers the
 * activity with the application instance.
 */
package app.bratalor.com.activity

import android.os.Bundle
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import app.bratalor.com.LogUtil
import app.bratalor.com.BratalorApplication
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.ParameterizedType

open class BaseVBActivity<VB : ViewBinding> : BaseActivity() {
    protected lateinit var binding: VB

    @Suppress("UNCHECKED_CAST")
    private fun <VB : ViewBinding> withGenericBindingClass(
        any: Any,
        block: (Class<VB>) -> VB
    ): VB {
        // Walks up the hierarchy, keeping genericSuperclass as the generic form of superclass, and
        // tries only the first type argument at each level; for a subclass of
        // BaseVBActivity<FooBinding>, the first step already finds FooBinding. A missing inflate
        // method or a type argument that is not a Class is logged and the search moves up, while
        // an exception thrown inside inflate is unwrapped and rethrown.
        var genericSuperclass = any.javaClass.genericSuperclass
        var superclass: Class<*>? = any.javaClass.superclass
        while (superclass != null) {
            when (genericSuperclass) {
                is ParameterizedType -> {
                    try {
                        return block(genericSuperclass.actualTypeArguments[0] as Class<VB>)
                    } catch (noSuchMethod: NoSuchMethodException) {
                        LogUtil.error(noSuchMethod)
                    } catch (classCast: ClassCastException) {
                        LogUtil.error(classCast)
                    } catch (invocationTargetException: InvocationTargetException) {
                        LogUtil.error(invocationTargetException)
                        throw invocationTargetException.targetException
                    }
                }
            }
            genericSuperclass = superclass.genericSuperclass
            superclass = superclass.superclass
        }
        throw IllegalArgumentException("There is no generic of ViewBinding.")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = withGenericBindingClass(this) { clazz ->
            clazz.getMethod("inflate", LayoutInflater::class.java).invoke(
                null,
                layoutInflater
            ) as VB
        }
        val root = binding.root

        setContentView(root)
        initView(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        BratalorApplication.getInstance().setActivity(this)
    }

    /**
     * 初始化视图
     */
    open fun initView(savedInstanceState: Bundle?) {}
}
